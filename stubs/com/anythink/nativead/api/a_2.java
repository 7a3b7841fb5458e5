/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native ad loader.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.b.AdServing;

import java.util.Map;

public class a_2 {
    private final Context context;
    private final String placementId;
    private final e listener;
    private Map<String, Object> localExtra;
    private g ad;

    public a_2(Context context, String placementId, e listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void b(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /** Loads an ad. */
    public void a() {
        AdServing.answerLoad(context, () -> {
            String title = "Ad " + placementId;
            String description = "Stand-in native ad, " + localExtra.get("tt_image_width") + "x" + localExtra.get("tt_image_height");
            c material = new c(title, description, AdServing.placeholder(context, title));
            ad = new g(new com.anythink.core.b.a_2(AdServing.NETWORK_FIRM_ID, placementId, placementId), material);
            listener.a();
        }, error -> listener.a(error));
    }

    /** The filled ad, or null. */
    public g b() {
        return ad;
    }
}
