/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a filled native ad.
 */
package com.anythink.nativead.api;

import android.view.View;

public class g {
    private final com.anythink.core.b.a_2 info;
    private final c material;
    private d listener;

    public g(com.anythink.core.b.a_2 info, c material) {
        this.info = info;
        this.material = material;
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Renders the ad into the view with the given render. */
    public void a(ATNativeAdView adView, f render) {
        View view = render.a();
        render.a(view, material);
        adView.removeAllViews();
        adView.addView(view);
    }

    /** Marks the ad as shown in the view, which reports the impression. */
    public void a(ATNativeAdView adView) {
        listener.a(adView, info);
    }
}
