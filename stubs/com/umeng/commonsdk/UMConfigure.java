/*
 * Replacement for Umeng's analytics set-up (the service is not served here): init keeps the app
 * key, and from then on the analytics calls write their records to the Android log while the log
 * is enabled.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final String TAG = "UMLog";
    private static String appKey;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Only the app key is kept; the context, channel, device type and push secret are ignored,
     * whereas Umeng's init uses them to set up reporting.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }

    /** Writes one analytics record; records before init are dropped. */
    public static void record(String line) {
        if (appKey != null && logEnabled) {
            Log.i(TAG, line);
        }
    }
}
