/*
 * Replacement for Umeng's event and session recorder (the service is not served here): each
 * record goes through UMConfigure.record to the Android log.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        UMConfigure.record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        UMConfigure.record("event " + eventId + " label " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        UMConfigure.record("event " + eventId + " map " + map);
    }

    public static void onResume(Context context) {
        UMConfigure.record("session resume");
    }

    public static void onPause(Context context) {
        UMConfigure.record("session pause");
    }
}
