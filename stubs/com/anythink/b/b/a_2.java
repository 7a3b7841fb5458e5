/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): an interstitial ad. Showing it
 * calls the shown and then the close callback, as if the user closed it at once.
 */
package com.anythink.b.b;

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
        h error = AdServing.networkError(activity);
        if (error != null) {
            listener.b(error);
            return;
        }
        filled = false;
        com.anythink.core.b.a_2 info = new com.anythink.core.b.a_2(AdServing.NETWORK_FIRM_ID, placementId, placementId);
        listener.a(info);
        listener.c(info);
    }
}
