/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here). It builds the
 * game frame with the view that onCreateView returns and runs GL tasks at once, as there is no
 * GL thread without the engine.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected static FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.addView(onCreateView());
        setContentView(mFrameLayout);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /**
     * The task runs right away on the calling thread, unlike Cocos2d-x, which queues it to run
     * later on the GL thread.
     */
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
