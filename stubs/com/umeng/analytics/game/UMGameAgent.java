/*
 * Replacement for Umeng's game session recorder (the service is not served here): each record
 * goes through UMConfigure.record to the Android log.
 */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {
    public static void onResume(Context context) {
        UMConfigure.record("game session resume");
    }

    public static void onPause(Context context) {
        UMConfigure.record("game session pause");
    }
}
