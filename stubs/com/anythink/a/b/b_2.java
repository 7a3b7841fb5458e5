/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the banner view. A load fills it with the ad's creative.
 */
package com.anythink.a.b;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.b.AdServing;

public class b_2 extends FrameLayout {
    private String unitId;
    private a_2 listener;

    public b_2(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void a() {
        AdServing.answerLoad(getContext(), () -> {
            removeAllViews();
            addView(AdServing.placeholder(getContext(), "Ad"));
            listener.a();
        }, error -> listener.a(error));
    }
}
