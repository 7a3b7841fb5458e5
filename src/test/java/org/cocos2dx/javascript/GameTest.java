/*
 * Base class for the Robolectric tests. Effects are read back, by tag, from the log buffer that
 * Robolectric captures, and helpers settle the main looper or cut the network so that ad loads and
 * shows fail.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app as Android launches it on a 1080x1920 screen, and reads what reached the game's
 * script and the analytics service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class GameTest {
    /** Android gives every app a native library folder, which the image pipeline's loader reads. */
    @Before
    public void nativeLibraryFolder() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.nativeLibraryDir = info.dataDir + "/lib";
    }

    static FrameLayout frame(Activity activity) {
        // android.R.id.content wraps the view the activity set, and its first child is taken as
        // the game's root FrameLayout.
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static String last(List<String> messages) {
        // Fails with IndexOutOfBoundsException on an empty list, since size() - 1 is then -1.
        return messages.get(messages.size() - 1);
    }

    /** The scripts the game's script engine was given. */
    static List<String> script() {
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    /** The records the analytics service got. */
    static List<String> analytics() {
        return logged("UMLog");
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active default network, AdServing.networkError returns an error, so later loads
        // and shows fail with code -1.
        shadowOf(manager).setDefaultNetworkActive(false);
    }

    static void idle() {
        // Runs the main-looper tasks that are due now, including the ones they post; delayed tasks
        // need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
