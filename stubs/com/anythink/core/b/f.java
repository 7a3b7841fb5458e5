/*
 * Stand-in for the AnyThink ad SDK's set-up (an ad service, not rebuilt here): it keeps what the
 * app hands it.
 */
package com.anythink.core.b;

import android.content.Context;

public class f {
    private static Context context;
    private static boolean debug;
    private static String appId;
    private static String appKey;

    public static void a(Context context) {
        f.context = context.getApplicationContext();
    }

    public static void a(boolean debug) {
        f.debug = debug;
    }

    public static void a(Context context, String appId, String appKey) {
        f.context = context.getApplicationContext();
        f.appId = appId;
        f.appKey = appKey;
    }
}
