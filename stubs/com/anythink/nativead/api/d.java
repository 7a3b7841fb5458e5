/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a native ad's event listener.
 */
package com.anythink.nativead.api;

public interface d {
    /** Impression. */
    void a(ATNativeAdView view, com.anythink.core.b.a_2 info);

    /** Clicked. */
    void b(ATNativeAdView view, com.anythink.core.b.a_2 info);

    /** Video started. */
    void a(ATNativeAdView view);

    /** Video ended. */
    void b(ATNativeAdView view);

    /** Video progress. */
    void a(ATNativeAdView view, int progress);
}
