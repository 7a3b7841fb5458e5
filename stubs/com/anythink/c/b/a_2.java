/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a rewarded video. Showing it
 * plays it through: start, end, reward, then close.
 */
package com.anythink.c.b;

import android.app.Activity;

import com.anythink.core.b.h;
import com.anythink.core.b.AdServing;

public class a_2 {
    private final Activity activity;
    private final String placementId;
    private b_2 listener;
    private boolean filled;

    public a_2(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        AdServing.answerLoad(activity, () -> {
            filled = true;
            listener.a();
        }, error -> listener.a(error));
    }

    /** Ready to show. */
    public boolean b() {
        return filled;
    }

    /** Shows the ad. */
    public void c() {
        com.anythink.core.b.a_2 info = new com.anythink.core.b.a_2(AdServing.NETWORK_FIRM_ID, placementId, placementId);
        h error = AdServing.networkError(activity);
        if (error != null) {
            listener.a(error, info);
            return;
        }
        filled = false;
        listener.a(info);
        listener.b(info);
        listener.e(info);
        listener.c(info);
    }
}
