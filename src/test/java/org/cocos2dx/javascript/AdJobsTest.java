/*
 * Drives AppActivity's static ad calls end to end: each test launches the activity and asks for a
 * load, then runs the main looper with idle() so the posted load answer arrives. It then checks
 * where the views sit on the 1080x1920 screen, which answer line reached the game's script, or how
 * many failures were logged. Calling offline() makes loads and shows fail with error code -1,
 * which is how the failure and retry paths are reached.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AdJobsTest extends GameTest {
    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.setupActivity(AppActivity.class);
        // The banner and the native banner share the layout of whichever is shown first.
        Field layoutParams = AppActivity.class.getDeclaredField("layoutParams");
        layoutParams.setAccessible(true);
        // The field is static, so set(null, ...) is used; clearing it keeps the banner shown first
        // in one test from fixing the layout for the next test.
        layoutParams.set(null, null);
    }

    /**
     * Mirrors the script line AppActivity evaluates for an ad result; for example
     * "powerDialog,closed" becomes cc.AdCallback.getAdReward("powerDialog,closed").
     */
    private static String answer(String info) {
        return "cc.AdCallback.getAdReward(\"" + info + "\")";
    }

    private static FrameLayout.LayoutParams params(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    /**
     * The retry tests use this count to see how many load attempts failed.
     */
    private static int countLogged(String text) {
        int count = 0;
        for (String message : logged("AppActivity")) {
            if (message.contains(text)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void bannerShowsAtTheBottomAndHideLoadsAFreshOne() {
        AppActivity.loadBanner();
        AppActivity.showBanner();
        idle();
        // A width of 922 with a left margin of 79 centres the banner, since (1080 - 922) / 2 = 79,
        // and 1776 + 144 = 1920 puts its bottom edge on the screen's bottom edge.
        View banner = AppActivity.mBannerView;
        assertSame(frame(activity), banner.getParent());
        assertEquals(922, params(banner).width);
        assertEquals(144, params(banner).height);
        assertEquals(1776, params(banner).topMargin);
        assertEquals(79, params(banner).leftMargin);

        AppActivity.hideBanner();
        assertNull(banner.getParent());
        // Hiding detaches the view and swaps in a new one whose load is already requested; after
        // idle() it holds one child, the filled creative.
        assertNotSame(banner, AppActivity.mBannerView);
        idle();
        assertEquals(1, AppActivity.mBannerView.getChildCount());
    }

    @Test
    public void nativeBannerShownFirstFillsTheBottomAndHideLoadsANewOne() {
        AppActivity.loadNativeBanner();
        AppActivity.showNativeBanner();
        idle();
        View banner = AppActivity.mNativeBannerView;
        assertSame(frame(activity), banner.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(banner).width);
        // 1739 + 181 also ends at 1920; 1739 is the bannerTop that the launch test checks.
        assertEquals(181, params(banner).height);
        assertEquals(1739, params(banner).topMargin);

        AppActivity.hideNativeBanner();
        assertNull(banner.getParent());
        assertNotSame(banner, AppActivity.mNativeBannerView);
    }

    @Test
    public void interstitialOfEitherTypeShowsClosesAndReloads() {
        // A game that never loads the video type still checks and shows its image type.
        AppActivity.mInterstitialAd = null;
        for (String type : new String[] {"image", "video"}) {
            AppActivity.loadInterstitialAd(type);
            idle();
            assertTrue(AppActivity.isInterstitialAdReady(type));
            AppActivity.showInterstitialAd(type);
            assertEquals(answer("interstitialAd,closed"), last(script()));
            com.anythink.b.b.a_2 ad = type.equals("video") ? AppActivity.mInterstitialAd : AppActivity.mInterstitialAdImage;
            // Showing runs the shown and closed callbacks inside the call and clears the filled
            // flag, so the ad is not ready right afterwards. The next idle() delivers the reload
            // that closing requested on this same object, and the ad is ready again.
            assertFalse(ad.b());
            idle();
            assertTrue(ad.b());
        }
    }

    @Test
    public void interstitialVideoErrorTellsTheScript() {
        AppActivity.loadInterstitialAd("video");
        idle();
        // Going offline after a filled load makes the show fail, and its error code -1 reaches the
        // script.
        offline();
        AppActivity.showInterstitialAd("video");
        assertEquals(answer("interstitialAd,-1"), last(script()));
    }

    @Test
    public void rewardedVideoRewardsThenCloses() {
        AppActivity.loadRewardVideoAd();
        idle();
        assertTrue(AppActivity.isRewardVideoAdReady());
        AppActivity.showRewardVideoAd();
        // While online, start, end, reward and close all run inside the call, so the close answer
        // is the last script line.
        assertEquals(answer("powerDialog,closed"), last(script()));
    }

    @Test
    public void rewardedPlayFailureTellsTheScriptAndAnalytics() {
        AppActivity.loadRewardVideoAd();
        idle();
        offline();
        AppActivity.showRewardVideoAd();
        assertEquals(answer("powerDialog,-1"), last(script()));
        assertTrue(analytics().contains("event ADs_rewardedtotal_fail"));
    }

    @Test
    public void rewardedNotReadyToastsAndReloads() throws InterruptedException {
        AppActivity.loadRewardVideoAd();
        com.anythink.c.b.a_2 unfilled = AppActivity.mRewardVideoAd;
        // The script asks on its GL thread, which has no Looper.
        boolean[] ready = {true};
        // The holder starts true, so a false result proves the call ran; join() waits for the
        // thread to finish before the check.
        Thread glThread = new Thread(() -> ready[0] = AppActivity.isRewardVideoAdReady());
        glThread.start();
        glThread.join();
        assertFalse(ready[0]);
        // The toast and the new ad appear only after idle(), so the not-ready path posts them to
        // the main thread; by then the new ad's load has filled.
        idle();
        assertEquals("激励视频还未准备好", ShadowToast.getTextOfLatestToast());
        assertNotSame(unfilled, AppActivity.mRewardVideoAd);
        assertTrue(AppActivity.mRewardVideoAd.b());
    }

    @Test
    public void failedRewardedLoadIsRetriedOnce() {
        offline();
        // Clearing the static flag re-arms the single retry. One idle() also runs the retry's
        // answer, because it is posted while idling and is already due, which gives exactly 2
        // failures.
        AppActivity.isSecondLoadReward = false;
        AppActivity.loadRewardVideoAd();
        idle();
        assertEquals(2, countLogged("onRewardedVideoAdFailed:"));
    }

    @Test
    public void splashCoversTheGameUntilDismissed() {
        FrameLayout frame = frame(activity);
        int before = frame.getChildCount();
        AppActivity.showSplashAd();
        // Showing adds two views to the frame at once; the first of them is the container, which
        // gets the splash creative only after idle().
        assertEquals(before + 2, frame.getChildCount());
        LinearLayout container = (LinearLayout) frame.getChildAt(before);
        idle();
        assertEquals(1, container.getChildCount());

        // idle() runs only tasks that are already due, so the clock moves on three seconds to
        // reach the delayed removal of both views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before, frame.getChildCount());
        assertNull(container.getParent());
    }

    /**
     * redPacket, redPacketWait and any unknown type all share anyThinkNativeAdView.
     */
    private static ATNativeAdView slotView(String type) {
        switch (type) {
            case "withdrawOther":
                return AppActivity.anyThinkNativeAdView1;
            case "withdrawHome":
                return AppActivity.anyThinkNativeAdView2;
            case "result":
                return AppActivity.anyThinkNativeAdView3;
            default:
                return AppActivity.anyThinkNativeAdView;
        }
    }

    @Test
    public void nativeSlotsShowAtTheirMarginsAndReloadOnHide() {
        String[] types = {"redPacket", "redPacketWait", "withdrawOther", "withdrawHome", "result"};
        int[] tops = {1104, 948, 1149, 1077, 535};
        for (int n = 0; n < types.length; n++) {
            String type = types[n];
            AppActivity.loadNativeAD(type);
            ATNativeAdView view = slotView(type);
            assertSame(frame(activity), view.getParent());
            // Loading already adds the 993x558 slot to the frame, hidden with GONE; its left
            // margin of 43 leaves 44 px free on the right of the 1080 px screen.
            assertEquals(View.GONE, view.getVisibility());
            assertEquals(993, params(view).width);
            assertEquals(558, params(view).height);
            assertEquals(43, params(view).leftMargin);
            idle();
            assertTrue(AppActivity.isNativeADReady(type));

            AppActivity.showNativeAD(type);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(tops[n], params(view).topMargin);
            // The result slot matches NativeDemoRender's two TextViews, and the second of them
            // carries the slot size; the other slots match NativeDemoRenderMb's FrameLayout
            // holding the creative view.
            if (type.equals("result")) {
                LinearLayout rendered = (LinearLayout) view.getChildAt(0);
                assertEquals("Ad YOUR_NATIVE_PLACEMENT_ID", ((TextView) rendered.getChildAt(0)).getText().toString());
                assertTrue(((TextView) rendered.getChildAt(1)).getText().toString().contains("993x558"));
            } else {
                FrameLayout rendered = (FrameLayout) view.getChildAt(0);
                assertEquals("Ad YOUR_NATIVE_PLACEMENT_ID", ((TextView) rendered.getChildAt(0)).getText().toString());
            }

            AppActivity.hideNativeAD(type);
            assertEquals(View.GONE, view.getVisibility());
            assertNull(view.getParent());
            // Hiding also replaces the slot's static view, so the next load starts with a fresh
            // one.
            assertNotSame(view, slotView(type));
        }
    }

    @Test
    public void failedNativeLoadIsRetriedOncePerSlot() {
        offline();
        String[] types = {"redPacket", "withdrawOther", "withdrawHome", "result"};
        // All four retry flags are re-armed; the logged index n follows the order of types, so
        // each slot's two failures are counted separately.
        AppActivity.isSecondLoad = AppActivity.isSecondLoad1 = AppActivity.isSecondLoad2 = AppActivity.isSecondLoad3 = false;
        for (int n = 0; n < types.length; n++) {
            AppActivity.loadNativeAD(types[n]);
            idle();
            assertEquals(2, countLogged("onNativeAdLoadFail " + n + " error"));
        }
    }
}
