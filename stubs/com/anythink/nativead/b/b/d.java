/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native banner view. A load
 * fills it with the ad's creative.
 */
package com.anythink.nativead.b.b;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.b.AdServing;

import java.util.Map;

public class d extends FrameLayout {
    private a_2 config;
    private String unitId;
    private b_2 listener;

    public d(Context context) {
        super(context);
    }

    public void setBannerConfig(a_2 config) {
        this.config = config;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void a(Map<String, Object> localExtra) {
        AdServing.answerLoad(getContext(), () -> {
            removeAllViews();
            addView(AdServing.placeholder(getContext(), "Ad"));
            listener.a();
        }, error -> listener.a(error.e()));
    }
}
