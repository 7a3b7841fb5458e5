/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): a splash ad. It loads as it is
 * made, puts its creative into the container, and is dismissed once the given time has passed.
 */
package com.anythink.d.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.b.i;

public class a_2 {
    public a_2(Activity activity, ViewGroup container, View skipView, String placementId, b_2 listener, long showMillis) {
        i.a(activity, () -> {
            listener.a();
            container.addView(i.a(activity, "Ad"), new ViewGroup.LayoutParams(-1, -1));
            com.anythink.core.b.a_2 info = new com.anythink.core.b.a_2(i.NETWORK_FIRM_ID, placementId, placementId);
            listener.a(info);
            i.a(() -> listener.c(info), showMillis);
        }, error -> listener.a(error));
    }
}
