/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a splash ad. It loads as it is
 * made, puts its creative into the container, and is dismissed once the given time has passed.
 */
package com.anythink.d.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.b.AdServing;

public class a_2 {
    public a_2(Activity activity, ViewGroup container, View skipView, String placementId, b_2 listener, long showMillis) {
        AdServing.answerLoad(activity, () -> {
            listener.a();
            container.addView(AdServing.placeholder(activity, "Ad"), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            com.anythink.core.b.a_2 info = new com.anythink.core.b.a_2(AdServing.NETWORK_FIRM_ID, placementId, placementId);
            listener.a(info);
            AdServing.post(() -> listener.c(info), showMillis);
        }, error -> listener.a(error));
    }
}
