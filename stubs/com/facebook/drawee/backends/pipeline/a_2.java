/*
 * Stand-in for the image pipeline's entry point, under the obfuscated name the app calls: it only
 * keeps the application context, as no image is loaded here.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class a_2 {
    private static Context context;

    public static void a(Context context) {
        a_2.context = context.getApplicationContext();
    }
}
