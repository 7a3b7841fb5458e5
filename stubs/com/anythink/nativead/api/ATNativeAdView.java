/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the view a native ad is rendered
 * into.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
