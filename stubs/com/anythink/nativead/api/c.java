/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a native ad's material.
 */
package com.anythink.nativead.api;

import android.view.View;

public class c {
    private final String title;
    private final String description;
    private final View adView;

    public c(String title, String description, View adView) {
        this.title = title;
        this.description = description;
        this.adView = adView;
    }

    public String a() {
        return title;
    }

    public String b() {
        return description;
    }

    /** The ad's own ready-made view, for template rendering. */
    public View c() {
        return adView;
    }
}
