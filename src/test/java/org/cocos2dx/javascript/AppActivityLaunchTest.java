/*
 * Checks what launching AppActivity sets up and that a second instance which is not the task root
 * skips that setup. It also checks how lifecycle events reach analytics and SDKWrapper, whose
 * private context field is read by reflection.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Arrays;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AppActivityLaunchTest extends GameTest {
    @Test
    public void launchSetsUpTheGame() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        // The GL surface view is the first child of the activity's root frame, the same frame that
        // ad views are later added to.
        assertTrue(frame(activity).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(request.requestedPermissions));
        // The all-zero id is what getIMEI returns without READ_PHONE_STATE, which the request
        // above asks for but which is not granted here.
        assertEquals("000000000000000", AppActivity.imei);
        assertEquals(1080, AppActivity.screenWidth);
        // 1080x1920 follows from GameTest's 360x640 dp at xxhdpi, which is 3 px per dp.
        assertEquals(1920, AppActivity.screenHight);
        assertEquals(1104, AppActivity.redPacketTop);
        assertEquals(948, AppActivity.redPacketWaitTop);
        assertEquals(1149, AppActivity.withdrawOtherTop);
        assertEquals(1077, AppActivity.withdrawHomeTop);
        assertEquals(535, AppActivity.resultTop);
        assertEquals(1739, AppActivity.bannerTop);
        assertTrue(Fresco.hasBeenInitialized());
        assertSame(activity, sdkWrapperContext());
    }

    @Test
    public void secondInstanceSkipsSetupAndLeavesTheWrapperRunning() throws Exception {
        AppActivity root = Robolectric.setupActivity(AppActivity.class);
        // Zeroed before the second launch, so finding 0 afterwards shows that the second onCreate
        // did not measure the screen again.
        AppActivity.screenWidth = 0;
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertNull(shadowOf(second.get()).getLastRequestedPermission());
        assertEquals(0, AppActivity.screenWidth);

        second.pause().stop().destroy();
        // The wrapper holds the second instance, so that activity did hand over its context, yet
        // its destroy did not clear it.
        assertSame(second.get(), sdkWrapperContext());
    }

    @Test
    public void lifecycleReachesAnalyticsAndRootDestroyShutsTheWrapperDown() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause();
        assertTrue(analytics().containsAll(Arrays.asList("session pause", "game session pause")));
        controller.resume();
        assertTrue(analytics().containsAll(Arrays.asList("session resume", "game session resume")));

        controller.pause().stop().destroy();
        // Only this destroy, of the task-root activity, sets the wrapper's context back to null.
        assertNull(sdkWrapperContext());
    }

    private static Context sdkWrapperContext() throws Exception {
        Field field = SDKWrapper.class.getDeclaredField("mainActive");
        field.setAccessible(true);
        return (Context) field.get(SDKWrapper.getInstance());
    }
}
