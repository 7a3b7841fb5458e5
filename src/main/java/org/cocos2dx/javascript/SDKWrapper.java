/*
 * Keeps one shared instance, created on the first getInstance call, that remembers only the
 * current activity Context and GL surface view; apart from onDestroy the lifecycle methods have
 * empty bodies and change nothing.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Receives the activity's lifecycle events. The app calls each of its SDKs directly, so no SDK is
 * registered here and the events go no further.
 */
public class SDKWrapper {
    private static SDKWrapper mInstance;
    private Context mainActive;
    private GLSurfaceView mGLSurfaceView;

    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public void init(Context context) {
        mainActive = context;
    }

    /**
     * Overwrites the context that init stored, so whichever of the two ran last decides
     * mainActive.
     */
    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        mGLSurfaceView = view;
        mainActive = context;
    }

    /**
     * The launch tests show that only the task-root activity's destroy clears these; a second
     * activity's destroy leaves its own context here.
     */
    public void onDestroy() {
        mainActive = null;
        mGLSurfaceView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
