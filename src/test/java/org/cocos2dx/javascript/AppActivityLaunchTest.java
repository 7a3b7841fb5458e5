package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppActivityLaunchTest {
    @Test
    public void launchSetsUpTheGame() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        assertEquals(1080, AppActivity.screenWidth);
        assertEquals(1920, AppActivity.screenHight);
        assertEquals(1104, AppActivity.redPacketTop);
        assertEquals(948, AppActivity.redPacketWaitTop);
        assertEquals(1149, AppActivity.withdrawOtherTop);
        assertEquals(1077, AppActivity.withdrawHomeTop);
        assertEquals(535, AppActivity.resultTop);
        assertEquals(1739, AppActivity.bannerTop);
    }
}
