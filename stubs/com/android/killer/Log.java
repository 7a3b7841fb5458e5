/*
 * Stand-in for an outside logging helper: each line goes to the Android log.
 */
package com.android.killer;

public class Log {
    public static void LogStr(String line) {
        android.util.Log.i("killer", line);
    }
}
