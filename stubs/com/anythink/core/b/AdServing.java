/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): how its ads are served.
 * Answers come on the main thread, never inside the call; an ad fills only while the device has
 * an active network, and otherwise fails with an error.
 */
package com.anythink.core.b;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public class AdServing {
    /** The network firm id the stand-in's ads report. */
    public static final int NETWORK_FIRM_ID = 0;

    /** Null while the device has an active network, else the error a load or show fails with. */
    public static h networkError(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetwork() != null ? null : new h("-1", "no network connection");
    }

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Answers a load on the main thread: it fills while the device has an active network. */
    public static void answerLoad(Context context, Runnable fill, Consumer<h> fail) {
        post(() -> {
            h error = networkError(context);
            if (error == null) {
                fill.run();
            } else {
                fail.accept(error);
            }
        }, 0);
    }

    /** The ad's creative: a plain placeholder that shows. */
    public static View placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 214, 102));
        return view;
    }
}
