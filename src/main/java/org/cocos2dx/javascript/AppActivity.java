/*
 * Hosts the Cocos2d-x game activity and exposes static methods that the script side calls to load,
 * check, show and hide a banner, a native banner, interstitials, rewarded video, a splash and four
 * native ad slots, plus analytics events, WeChat login and device info. onCreate stores the
 * activity in the static app and mContext fields, measures the screen and derives fixed top
 * offsets, then initializes the ad, analytics and WeChat SDKs, and the helpers rely on those
 * statics. Most helpers post their work to the UI thread with runOnUiThread, while results go back
 * to the script through toCocosInfoPlus on the GL thread. The ad helpers work as load, readiness
 * check, show and hide steps, with per-slot loading, ready and one-retry flags shared between the
 * calls and the SDK callbacks. Lifecycle callbacks are forwarded to SDKWrapper, and pause and
 * resume also feed Umeng session tracking.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anythink.a.b.b_2;
import com.anythink.core.b.f;
import com.anythink.core.b.h;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.e;
import com.anythink.nativead.api.g;
import com.anythink.nativead.b.b.c;
import com.anythink.nativead.b.b.d;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    /**
     * The running activity, set in onCreate; the static helpers post their runnables and read
     * display metrics through it, so they must not be called before onCreate has set it.
     */
    private static AppActivity app;
    /**
     * The same activity as a Context; several helpers use this static in place of a context
     * argument, so it too must be set before they run.
     */
    private static Context mContext;
    /**
     * Kept by wxInit so that wxLogin can rebuild and register the API object from it later.
     */
    public static String appId;
    /**
     * Created by wxInit, or by wxLogin when it is still null.
     */
    public static IWXAPI wxApi;
    /**
     * View for native slot 0, shared by the redPacket and redPacketWait types; loadNativeAD
     * replaces it on every load, so a copy held across loads points at a detached view.
     */
    public static ATNativeAdView anyThinkNativeAdView;
    /**
     * Views for slot 1 (withdrawOther), slot 2 (withdrawHome) and slot 3 (result), each replaced
     * by loadNativeAD in the same way as slot 0.
     */
    public static ATNativeAdView anyThinkNativeAdView1;
    public static ATNativeAdView anyThinkNativeAdView2;
    public static ATNativeAdView anyThinkNativeAdView3;
    /**
     * Replaced by a new instance on every loadBanner call; showBanner adds whichever instance is
     * current.
     */
    public static b_2 mBannerView;
    /**
     * Replaced by a new instance on every loadNativeBanner call; showNativeBanner adds whichever
     * instance is current.
     */
    public static d mNativeBannerView;
    /**
     * Used when the type string is exactly "video".
     */
    public static com.anythink.b.b.a_2 mInterstitialAd;
    /**
     * Set true by a slot's load callback and false by its failure callback or hideNativeAD;
     * isNativeADReady decides readiness from b() on the native object, and only slot 0's flag is
     * logged there.
     */
    public static boolean isNativeADReady;
    public static boolean isNativeADReady1;
    public static boolean isNativeADReady2;
    public static boolean isNativeADReady3;

    /**
     * Used for any type other than "video", including null-free unknown strings.
     */
    public static com.anythink.b.b.a_2 mInterstitialAdImage;
    /**
     * Set by showSplashAd to the object built with the splash container and watermark view.
     */
    public static com.anythink.d.b.a_2 splashAd;
    /**
     * True while a load for the slot is in flight. They start true, so isNativeADReady and
     * hideNativeAD start no load for a slot until a callback from some loadNativeAD call has
     * cleared the flag.
     */
    public static boolean isNativeLoading = true;
    public static boolean isNativeLoading1 = true;
    public static boolean isNativeLoading2 = true;
    public static boolean isNativeLoading3 = true;
    /**
     * One-retry guards: a load failure starts one more load only while its flag is false and then
     * sets it; isNativeADReady clears it again, re-arming the retry.
     */
    public static boolean isSecondLoad = false;
    public static boolean isSecondLoad1 = false;
    public static boolean isSecondLoad2 = false;
    public static boolean isSecondLoad3 = false;
    /**
     * Pixel top margins computed by initNativeTop; showNativeAD applies the five slot offsets to
     * the slot views, and bannerTop sizes and places the native banner.
     */
    public static int redPacketTop;
    public static int redPacketWaitTop;
    public static int bannerTop;
    public static int withdrawHomeTop;
    public static int withdrawOtherTop;
    public static int resultTop;
    /**
     * Built by whichever of showBanner or showNativeBanner runs first and reused by both
     * afterwards, since each computes it only when it is still null.
     */
    private static FrameLayout.LayoutParams layoutParams;
    /**
     * Replaced on every loadRewardVideoAd call, including the automatic retry after a failed load.
     */
    public static com.anythink.c.b.a_2 mRewardVideoAd;
    /**
     * Cleared by showRewardVideoAd just before c() and set by the e() callback; the c() callback
     * reads it to send either closed or -1 to the script.
     */
    public static boolean isOnReward;
    /**
     * Guards the single automatic reload after a failed rewarded load; isRewardVideoAdReady clears
     * it before each load it starts.
     */
    public static boolean isSecondLoadReward;
    /**
     * Native objects for slots 0 to 3; isNativeADReady treats a non-null b() as ready, and
     * showNativeAD renders that same result into the slot view.
     */
    public static com.anythink.nativead.api.a_2 upArapuNatives;
    public static com.anythink.nativead.api.a_2 upArapuNatives1;
    public static com.anythink.nativead.api.a_2 upArapuNatives2;
    public static com.anythink.nativead.api.a_2 upArapuNatives3;

    /**
     * Full display size in pixels from initWH, read by loadNativeAD and loadNativeBanner for ad
     * sizes and centring.
     */
    public static int screenWidth;
    public static int screenHight;
    private String[] mPermissions = new String[] {
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Filled from getIMEI during onCreate and handed out by getIMEI2; it stays empty if onCreate
     * has not reached that step.
     */
    public static String imei = "";



    private static String TAG = "AppActivity";
    /**
     * Writes at error level under the AppActivity tag with a row of equals signs before the
     * message.
     */
    public static void testLog(String message) {
        Log.e(TAG, "======" + message);
    }


    //判断是否为模拟器
    public static boolean isEmulator(Context context) {
        // Returns true when the phone-state permission is granted and getDeviceId gives the
        // fifteen-zero string, or when Build.MODEL is exactly "sdk" or "google_sdk"; any
        // exception, such as a SecurityException from getDeviceId, yields false.
        try {
            TelephonyManager tm =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                String imei = tm.getDeviceId();
                if (imei != null && imei.equals("000000000000000")){
                    return true;
                }
            }
            return (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Tries, in order, the emulator check, the permission check, reflective getImei for slots 0
     * and 1, and, only if reflection throws, getDeviceId and then ANDROID_ID. The checks read
     * mContext while the services come from the passed context, so mContext must be set first.
     */
    public static String getIMEI(Context context) {
        if (isEmulator(mContext)) {
            return "000000000000000";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "000000000000000";
        }
        // With two ids present it returns the lexicographically smaller one, so the answer does
        // not depend on which slot holds which; for "35A" and "86B" it returns "35A".
        try {
            // read the IMEI of both SIM slots through getImei(int)
            Method getImei = tm.getClass().getMethod("getImei", int.class);
            String imei1 = (String) getImei.invoke(tm, 0);
            String imei2 = (String) getImei.invoke(tm, 1);
            // An empty second slot returns the first value as it is, which may itself be null or
            // empty.
            if (TextUtils.isEmpty(imei2)) {
                return imei1;
            }
            // With the first slot empty and the second set, control leaves the try and ends at the
            // fifteen-zero string at the bottom.
            if (!TextUtils.isEmpty(imei1)) {
                return imei1.compareTo(imei2) <= 0 ? imei1 : imei2;
            }
        } catch (Exception e) {
            // Reached only when the reflective call throws, for instance when getImei(int) is not
            // present; then getDeviceId is tried and, when it gives null, the ANDROID_ID secure
            // setting.
            try {
                // When the permission is denied this block is skipped and the method falls through
                // to the fifteen-zero string.
                if (!lacksPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
                    if (tm.getDeviceId() != null) {
                        return tm.getDeviceId().toString();
                    }
                    return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                return "000000000000000";
            }
        }
        return "000000000000000";
    }

    /**
     * True only when the check returns PERMISSION_DENIED; a granted permission gives false.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    /**
     * Returns the MAC address from the current Wi-Fi connection info, or null when there is no
     * connection info to read.
     */
    public static String getMacAddress(){
        String macAddress= null;
        WifiManager wifiMgr = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());
        wifiMgr.isWifiEnabled();
        if (null != wifiInfo) {
            macAddress = wifiInfo.getMacAddress();
        }
        return macAddress;
    }

    /**
     * Returns the value cached in imei by onCreate rather than reading the device again.
     */
    public static String getIMEI2(String imeiType1,String imeiType2){
        return imei;
    }

    public static void initPush() {


    }


    /**
     * Encodes the http.agent system property from its UTF-8 bytes with Base64.DEFAULT, which wraps
     * long output and ends it with a newline, so the returned text carries that trailing line
     * break.
     */
    public static String getSystemVersion() {
        String userAgent = System.getProperty("http.agent");
        try {
            return Base64.encodeToString(userAgent.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return "";
        }
    }

    //手机的像素密度
    public static int px2dip(Context context, float pxValue) {
        // Divides by the display density and adds 0.5 before the int cast to round positive
        // values; at density 2.75, 100 px gives 36.36 + 0.5 = 36.86, truncated to 36.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue)
    {
        // Same rounding in the other direction: at density 2.75, 100 dip gives 275 + 0.5 = 275.5,
        // truncated to 275.
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Removes the current banner from the frame and calls loadBanner, which posts another runnable
     * that replaces mBannerView with a new instance, so the next showBanner adds the new object
     * rather than the removed one.
     */
    public static void hideBanner(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFrameLayout.removeView(mBannerView);
                loadBanner();
            }
        });
    }

    /**
     * Adds mBannerView bottom-centred in the frame; loadBanner's runnable must already have set
     * mBannerView, since this only reads it.
     */
    public static void showBanner(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner box is measured from the real display size once and kept in the
                // shared layoutParams field.
                if (layoutParams==null){
                    DisplayMetrics dm=new DisplayMetrics(); //获取屏幕信息
                    app.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    int screenHeight = dm.heightPixels;
                    testLog("width:"+screenWidth+":height:"+screenHeight);
                    // On a 1080 by 2340 display the factor is 1080 / 750 = 1.44, giving 921.6 by
                    // 144.0, rounded to 922 by 144; topMargin is 2340 - 144 = 2196 and leftMargin
                    // (1080 - 922) / 2 = 79, so the banner sits flush with the bottom edge.
                    double daoru_banner_width = 640.0 * (screenWidth / 750.0);
                    double daoru_banner_height = (screenWidth / 750.0) * 100.0;
                    int wx = (int)(daoru_banner_width+0.5);
                    int hx = (int)(daoru_banner_height+0.5);
                    layoutParams=new FrameLayout.LayoutParams(wx, hx);
                    layoutParams.topMargin=screenHeight - hx;
                    layoutParams.leftMargin = (screenWidth - wx)/2;
                    testLog("wx:"+wx+":hx:"+hx);
                    testLog("topMargin:"+layoutParams.topMargin+":leftMargin:"+layoutParams.leftMargin);
                }
                // A view can have only one parent and addView throws IllegalStateException
                // otherwise, so detaching first lets showBanner be called again without hideBanner
                // in between.
                if (mBannerView!=null) {
                    if (mBannerView.getParent() != null) {
                        ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                    }
                }
                mFrameLayout.addView(mBannerView,layoutParams);
            }
        });
    }

    /**
     * Sends info to the script by evaluating cc.AdCallback.getAdReward with it as a double-quoted
     * literal on the GL thread, where the script engine runs. info is pasted in without escaping,
     * so it must not contain a double quote or backslash; the callers here pass fixed strings such
     * as "powerDialog,closed".
     */
    public static void toCocosInfoPlus(String info){
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String string_js = "cc.AdCallback.getAdReward(\"" + info + "\")";
                testLog("2CocosInfo>>>"+string_js);
                Cocos2dxJavascriptJavaBridge.evalString(string_js);
            }


        });
    }

    /**
     * Creates a new banner view, sets its unit id and calls a() on it before attaching a listener
     * whose callbacks are all empty. Nothing here adds the view to the frame; showBanner does
     * that.
     */
    public static void loadBanner(){
        testLog("loadBanner>>>>");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerView = new b_2(mContext);
                mBannerView.setUnitId("YOUR_BANNER_PLACEMENT_ID");
                mBannerView.a();
                mBannerView.setBannerAdListener(new com.anythink.a.b.a_2() {
                    @Override
                    public void a(com.anythink.core.b.a_2 entity) {
                    }

                    @Override
                    public void b(com.anythink.core.b.a_2 entity) {
                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void c(com.anythink.core.b.a_2 entity) {
                    }

                    @Override
                    public void d(com.anythink.core.b.a_2 entity) {
                    }

                    @Override
                    public void a(h adError) {
                    }

                    @Override
                    public void b(h adError) {
                    }
                });
            }


        });
    }

    /**
     * Builds a new native banner view with a banner config, a unit id and a listener that only
     * logs, then passes a size map to a(). The width is screenWidth and the height the space below
     * bannerTop, so on 1080 by 2340 with bannerTop 1949 the map holds 1080 by 391; initWH and
     * initNativeTop must have run first.
     */
    public static void loadNativeBanner(){
        testLog("loadNativeBanner>>>>");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    mNativeBannerView = new d(mContext);
                    com.anythink.nativead.b.b.a_2 config = new com.anythink.nativead.b.b.a_2();
                    config.h = c.BANNER_SIZE_AUTO;
                    mNativeBannerView.setBannerConfig(config);
                    mNativeBannerView.setUnitId("YOUR_NATIVE_PLACEMENT_ID");
                    mNativeBannerView.setAdListener(new com.anythink.nativead.b.b.b_2() {
                        @Override
                        public void a() {
                            testLog("onAdLoaded");
                        }

                        @Override
                        public void a(String errorMsg) {
                            testLog("onAdError:"+errorMsg);
                        }

                        @Override
                        public void a(com.anythink.core.b.a_2 atAdInfo) {
                            testLog("onAdClick:"+atAdInfo.c());
                        }

                        @Override
                        public void b() {
                            testLog("onAdClose");
                        }

                        @Override
                        public void b(com.anythink.core.b.a_2 atAdInfo) {
                            testLog("onAdShow:"+atAdInfo.c());
                        }

                        @Override
                        public void b(String errorMsg) {
                            testLog("onAutoRefreshFail:"+errorMsg);
                        }

                        @Override
                        public void c(com.anythink.core.b.a_2 atAdInfo) {
                            testLog("onAutoRefresh:"+atAdInfo.c());
                        }
                    });
                    Map<String, Object> localExtra = new HashMap<>();
                    int adWidth = screenWidth;
                    int adHeight = screenHight-bannerTop;
                    localExtra.put("tt_image_width", adWidth);
                    localExtra.put("tt_image_height", adHeight);
                    mNativeBannerView.a(localExtra);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


        });
    }
    /**
     * Builds a new interstitial object for the type, mInterstitialAd for "video" and
     * mInterstitialAdImage for any other string, attaches a listener and calls a(). The c()
     * callback calls a() on the same field again and then sends "interstitialAd,closed", while the
     * b(h) callback sends "interstitialAd,-1", so the script hears about both outcomes through
     * toCocosInfoPlus.
     */
    public static void loadInterstitialAd(String type){
        testLog("loadInterstitialAd");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    // A null type throws inside the try and is only printed, leaving both fields
                    // as they were.
                    if(type.equals("video")){
                        Log.e("lalala","xx");
                        mInterstitialAd = new com.anythink.b.b.a_2((Activity) mContext,"YOUR_INTERSTITIAL_PLACEMENT_ID");
                        mInterstitialAd.a(new com.anythink.b.b.b_2() {
                            @Override
                            public void a() {
                                Log.e("lalala","xx2");
                            }

                            @Override
                            public void a(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void b(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void c(com.anythink.core.b.a_2 atAdInfo) {
                                // a() is issued before the script is told about the close, so the
                                // object already has it by the time the script reacts.
                                mInterstitialAd.a();
                                toCocosInfoPlus("interstitialAd,closed");
                            }

                            @Override
                            public void d(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void e(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void a(h ae) {
                                testLog("onInterstitialAdLoadFail:code:"+ae.a()+";desc:"+ae.b());
                            }

                            @Override
                            public void b(h ae) {
                                toCocosInfoPlus("interstitialAd,-1");
                                testLog("onInterstitialAdVideoError:code:"+ae.a()+";desc:"+ae.b());
                            }
                        });
                        mInterstitialAd.a();
                    }else{
                        mInterstitialAdImage = new com.anythink.b.b.a_2((Activity) mContext,"YOUR_INTERSTITIAL_PLACEMENT_ID");
                        mInterstitialAdImage.a(new com.anythink.b.b.b_2() {
                            @Override
                            public void a() {
                            }

                            @Override
                            public void a(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void b(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void c(com.anythink.core.b.a_2 atAdInfo) {
                                mInterstitialAdImage.a();
                                toCocosInfoPlus("interstitialAd,closed");
                            }

                            @Override
                            public void d(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void e(com.anythink.core.b.a_2 atAdInfo) {
                            }

                            @Override
                            public void a(h ae) {
                            }

                            @Override
                            public void b(h ae) {
                                toCocosInfoPlus("interstitialAd,-1");
                                testLog("onInterstitialAdVideoError:code:"+ae.a()+";desc:"+ae.b());
                            }
                        });
                        mInterstitialAdImage.a();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Must run after loadInterstitialAd for the same type. On a not-ready answer it issues a()
     * again on that object, so a later check may succeed.
     */
    public static boolean isInterstitialAdReady(String type){
        // Runs directly on the calling thread rather than through runOnUiThread, unlike the load
        // and show helpers.
        testLog("isInterstitialAdReady:"+ type);
        boolean isReady = false;
        if(type.equals("video")){
            if (mInterstitialAd.b()){
                isReady = true;
            }else{
                mInterstitialAd.a();
                isReady = false;
            }
        }else{
            if (mInterstitialAdImage.b()){
                isReady = true;
            }else{
                mInterstitialAdImage.a();
                isReady = false;
            }
        }
        return isReady;
    }
    /**
     * Posts to the UI thread and calls c() only when b() returns true, so a not-ready ad shows
     * nothing and this call sends nothing to the script; exceptions are dropped without a log.
     */
    public static void showInterstitialAd(String type){
        testLog("showInterstitialAd:"+ type);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if(type.equals("video")) {
                        if (mInterstitialAd.b()) {
                            mInterstitialAd.c();
                        }
                    }else{
                        if (mInterstitialAdImage.b()) {
                            mInterstitialAdImage.c();
                        }
                    }


                }catch (Exception e){}

            }
        });
    }

    /**
     * A false answer also shows a toast, re-arms one automatic retry and starts a fresh load,
     * which replaces mRewardVideoAd. These three are posted to the UI thread, so this may be
     * called from the GL thread.
     */
    public static boolean isRewardVideoAdReady(){
        // b() is read on the caller's thread; only the not-ready path moves work to the UI thread.
        testLog("isRewardVideoAdReady:");
        boolean isReady=mRewardVideoAd.b();
        testLog("isRewardVideoAdReady2:"+isReady);
        if (isReady){
            return true;
        }
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastTest("激励视频还未准备好");
                // Clearing the guard before loading re-arms the single automatic retry in
                // loadRewardVideoAd's a(h) callback.
                isSecondLoadReward = false;
                loadRewardVideoAd();
            }
        });
        return false;
    }

    /**
     * Posts to the UI thread and calls c() only when b() returns true; when it is not ready
     * nothing is shown and nothing is sent to the script.
     */
    public static void showRewardVideoAd(){
        com.android.killer.Log.LogStr("showRewardVideoAd:");
        testLog("showRewardVideoAd:");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    boolean isReady=mRewardVideoAd.b();
                    if (isReady){
                        // Reset here so that a reward flag left over from an earlier play cannot
                        // turn this play's c() callback into "powerDialog,closed".
                        isOnReward = false;
                        testLog("showRewardVideoAd show>>>");
                        mRewardVideoAd.c();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }
    /**
     * Replaces mRewardVideoAd with a new object, attaches the listener and calls a(). It is not
     * posted to any thread itself; in this class it is reached from isRewardVideoAdReady's UI
     * runnable and from its own a(h) callback. The e() callback marks the reward, the c() callback
     * reports from that mark and calls a() again, and a(h) reloads once under isSecondLoadReward.
     */
    public static void loadRewardVideoAd(){
        testLog("loadRewardVideoAd>>");
        try {
            mRewardVideoAd = new com.anythink.c.b.a_2((Activity) mContext, "YOUR_REWARDED_VIDEO_PLACEMENT_ID");
            mRewardVideoAd.a(new com.anythink.c.b.b_2() {
                @Override
                public void a() {
                    testLog("onRewardedVideoAdLoaded>>");
                }

                @Override
                public void a(com.anythink.core.b.a_2 adInfo) {
                }

                @Override
                public void b(com.anythink.core.b.a_2 adInfo) {
                }



                // With isOnReward set by e() during this play the script receives
                // "powerDialog,closed"; otherwise it receives "powerDialog,-1".
                @Override
                public void c(com.anythink.core.b.a_2 adInfo) {
                    //isOnReward=true代表成功
                    toCocosInfoPlus(isOnReward?"powerDialog,closed":"powerDialog,-1");
                    mRewardVideoAd.a();
                }

                @Override
                public void d(com.anythink.core.b.a_2 adInfo) {
                }
                @Override
                public void e(com.anythink.core.b.a_2 adInfo) {
                    isOnReward=true;
                    testLog("onReward:"+adInfo.toString());
                }

                @Override
                public void a(h ae) {
                    //广告加载失败的回调
                    testLog("onRewardedVideoAdFailed:"+ae.a()+"::"+ae.b());
                    showToastTest("onRewardedVideoAdFailed error: code:"+ae.a()+";desc :"+ae.b());
                    // The first failure after a reset sets the guard and starts one more load; a
                    // second failure only logs and shows a toast until isRewardVideoAdReady clears
                    // the guard.
                    if (!isSecondLoadReward){
                        isSecondLoadReward = true;
                        loadRewardVideoAd();
                    }
                }

                @Override
                public void a(h ae, com.anythink.core.b.a_2 adInfo) {
                    //该广告来源的广告播放失败。
                    toCocosInfoPlus("powerDialog,-1" );
                    // This path reports "powerDialog,-1" and logs the ADs_rewardedtotal_fail Umeng
                    // event, but starts no new load.
                    showToastTest("onRewardedVideoAdPlayFailed:code:"+ae.a()+";desc:"+ae.b());
                    sendUmengInfo("ADs_rewardedtotal_fail");
                }
            });
            mRewardVideoAd.a();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Not posted to the UI thread, so it must be called on it. The container fills the frame, and
     * the watermark text view sits above it at the top right.
     */
    public static void showSplashAd(){
        testLog("showSplashAd");
        try {
            // The watermark view and the container are locals captured by the listener below,
            // which changes and removes them later.
            TextView btnWatermark = new TextView(mContext);

            LinearLayout contentFl = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentFl.setLayoutParams(layoutParams1);
            mFrameLayout.addView(contentFl);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.rightMargin = 0;
            layoutParams2.gravity = Gravity.RIGHT;
            layoutParams2.topMargin = 0;
            mFrameLayout.addView(btnWatermark, layoutParams2);

             // The object gets the container, the watermark view, the unit id, the listener and
             // 3000L. Only the a(adInfo) and c(adInfo) callbacks act; a() and a(h) are empty.
             splashAd = new com.anythink.d.b.a_2((Activity) mContext, contentFl, btnWatermark, "YOUR_SPLASH_PLACEMENT_ID", new com.anythink.d.b.b_2() {
                 @Override
                 public void a() {
                 }

                 @Override
                 public void a(com.anythink.core.b.a_2 adInfo) {
                     testLog("splash info getNetworkType:"+adInfo.a());
                     testLog("splash info getAdsourceId:"+adInfo.b());
                     // Only a() values 8 and 15 change the watermark; any other value leaves the
                     // TextView in its default visible state.
                     if (adInfo.a() == 8) {
                         btnWatermark.setVisibility(View.VISIBLE);
                     } else if(adInfo.a() == 15){
                         btnWatermark.setVisibility(View.GONE);
                     }
                 }

                 @Override
                 public void b(com.anythink.core.b.a_2 adInfo) {
                 }

                 @Override
                 public void c(com.anythink.core.b.a_2 adInfo) {
                     // Taking both added views out of the frame uncovers the game view that was
                     // under them.
                     btnWatermark.setVisibility(View.GONE);
                     Cocos2dxActivity.mFrameLayout.removeView(btnWatermark);
                     Cocos2dxActivity.mFrameLayout.removeView(btnWatermark);
                     Cocos2dxActivity.mFrameLayout.removeView(contentFl);
                 }

                 @Override
                 public void a(h ae) {

                 }
             },3000L);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Toast.makeText needs a thread with a Looper, so this belongs on the UI thread or in a
     * callback delivered there; isRewardVideoAdReady posts its call for that reason.
     */
    public static void showToastTest(String info){
        Toast.makeText(mContext,info,Toast.LENGTH_SHORT).show();
    }


    /**
     * Records a named event through MobclickAgent on the UI thread; the three sendUmeng helpers
     * differ only in what they attach to the event.
     */
    public static void sendUmengInfo(String umengEvent){
        testLog("sendUmengInfo:"+umengEvent);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(mContext, umengEvent);
            }
        });
    }
    /**
     * Attaches a single string label, id, to the event.
     */
    public static void sendUmengInfoPlus(String umengEvent,String id){
        testLog("sendUmengInfoPlus:"+umengEvent);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(mContext, umengEvent, id);
            }
        });
    }
    /**
     * Attaches a one-entry map of id to lv, so id "level" and lv "3" send {level=3}; the log line
     * prints id, not the event name.
     */
    public static void sendUmengInfoPlusX(String umengEvent, final String id, final String lv){
        testLog("sendUmengInfoPlus:"+id);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(id,lv);
                MobclickAgent.onEvent(mContext, umengEvent, map);
            }
        });
    }

    /**
     * Stores the app id and creates the WeChat API object; registerApp is not called here.
     */
    public static void wxInit(String appidx){
        appId = appidx;
        wxApi = WXAPIFactory.createWXAPI(mContext,appId , false);
    }
    /**
     * Sends a SendAuth request with the snsapi_userinfo scope and a fixed state string. When wxApi
     * is null it is first created from appId and registered; if creation still gives null, it
     * prints a message and returns without sending.
     */
    public static void wxLogin(){
        Log.e("cocos_android", "wxLogin: ");
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(mContext,appId , false);
            if (wxApi == null) {
                System.out.println("微信登录失败...");
                return;
            }
            wxApi.registerApp(appId);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * getRealMetrics reports the full display including system bars, so screenWidth and
     * screenHight can be larger than the area the activity draws in.
     */
    public static void initWH()
    {
        DisplayMetrics dm=new DisplayMetrics(); //获取屏幕信息
        app.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHight = dm.heightPixels;
    }
    /**
     * Derives the fixed top offsets from the real display size; it needs app, and onCreate calls
     * it right after initWH.
     */
    public static void initNativeTop(){
        DisplayMetrics dm=new DisplayMetrics(); //获取屏幕信息
        app.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // zhongxin is half the real height; each offset is either scaled from screenWidth / 750
        // alone or added to or taken from that midpoint.
        double zhongxin = (double)screenHeight/2;
        testLog("showNativeAD width:"+screenWidth);
        testLog("showNativeAD height:"+screenHeight);
        // On 1080 by 2340, with factor 1.44 and midpoint 1170: redPacketTop 144 + 1170 = 1314,
        // redPacketWaitTop 948.96 to 948, withdrawOtherTop 1149.12 to 1149, withdrawHomeTop
        // 1077.12 to 1077, resultTop 1170 - 424.8 = 745.2 to 745, bannerTop 1170 + 779.04 =
        // 1949.04 to 1949; the casts truncate toward zero.
        redPacketTop = (int) (screenWidth/750.0*100 + zhongxin);
        redPacketWaitTop = (int) (screenWidth/750.0*659);
        withdrawOtherTop =(int) (screenWidth/750.0*798);
        withdrawHomeTop = (int)(screenWidth/750.0*748);
        resultTop = (int) (zhongxin-(screenWidth/750.0*295));
        bannerTop = (int) (zhongxin+(screenWidth/750.0*541));
    }
    /**
     * Maps type to one of four slots, with redPacket and redPacketWait sharing slot 0, and reports
     * ready when that slot's b() is non-null. When not ready and no load is in flight it marks the
     * slot loading and calls loadNativeAD; an unknown type returns false with no side effect.
     * loadNativeAD must have built the slot's native object first.
     */
    public static boolean isNativeADReady(String type){

        testLog(type+" isNativeADReady:"+isNativeADReady);
        boolean isReady = false;
        if(type.equals("redPacket") || type.equals("redPacketWait") ){
            // Each check clears the slot's retry guard, re-arming one automatic retry for any load
            // this call starts.
            isSecondLoad = false;
            if(upArapuNatives.b() == null) {
                if (!isNativeLoading){
                    isNativeLoading=true;
                    loadNativeAD(type);
                }
                isReady = false;
            }else{
                isReady = true;
            }
        }else if(type.equals("withdrawOther")){
            isSecondLoad1 = false;
            if(upArapuNatives1.b() == null){
                if (!isNativeLoading1){
                    isNativeLoading1=true;
                    loadNativeAD(type);
                }
                isReady = false;
            }else{
                isReady = true;
            }
        }else if(type.equals("withdrawHome")){
            isSecondLoad2 = false;
            if(upArapuNatives2.b() == null) {
                if (!isNativeLoading2){
                    isNativeLoading2=true;
                    loadNativeAD(type);
                }
                isReady = false;
            }else{
                isReady = true;
            }
        }else if(type.equals("result")){
            isSecondLoad3 = false;
            if(upArapuNatives3.b() == null) {
                if (!isNativeLoading3){
                    isNativeLoading3=true;
                    loadNativeAD(type);
                }
                isReady = false;
            }else{
                isReady = true;
            }
        }
        return isReady;
    }

    /**
     * Each call creates a new native object and a new hidden ATNativeAdView for the slot, takes the
     * slot's previous view out of the frame, adds the new one and replaces the static references.
     * Unknown types build nothing.
     */
    public static void loadNativeAD(String type){
        testLog("loadNativeAD:");

        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> localExtra = new HashMap<>();
                int adWidth = screenWidth;
                // All five known types take 92% of the width; an unknown type keeps the full width
                // but then matches no branch below.
                if(type.equals("redPacket") || type.equals("redPacketWait") || type.equals("withdrawOther") || type.equals("withdrawHome")|| type.equals("result")){
                    adWidth = (int)(screenWidth*0.92);
                }
                // The height keeps a 690 to 388 ratio: on a 1080 wide display adWidth is 993
                // (993.6 truncated) and adHeight 993 / 690 × 388 = 558.38, plus 0.5, truncated to
                // 558.
                int adHeight =((int)((adWidth/690.0*388.0)+0.5));

                localExtra.put("tt_image_width", adWidth);
                localExtra.put("tt_image_height", adHeight);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
                params.topMargin = 0;
                // Centred horizontally, (1080 - 993) / 2 = 43 with integer division; topMargin
                // stays 0 until showNativeAD moves the view to its slot offset.
                params.leftMargin = (screenWidth-adWidth)/2;
                if(type.equals("redPacket") || type.equals("redPacketWait") ){
                    upArapuNatives = new com.anythink.nativead.api.a_2(mContext, "YOUR_NATIVE_PLACEMENT_ID",
                            new e() {

                                @Override
                                public void a() {
                                    isNativeADReady = true;
                                    isNativeLoading=false;
                                }


                                @Override
                                public void a(h ae) {

                                    // Clears ready and loading, then reloads once while the guard
                                    // is false; slot 0 always reloads as "redPacket", which
                                    // reaches the same branch as "redPacketWait".
                                    testLog("onNativeAdLoadFail 0 error："+ae.e());
                                    showToastTest("onNativeAdLoadFail 0 error："+ae.e());
                                    isNativeADReady = false;
                                    isNativeLoading=false;
                                    if (!isSecondLoad){
                                        isSecondLoad = true;
                                        loadNativeAD("redPacket");
                                    }
                                }

                            });
                    // The size map is passed through b(localExtra) before a() is called on the new
                    // object.
                    upArapuNatives.b(localExtra);//广告尺寸
                    upArapuNatives.a();
                    // The previous slot view is detached before a new hidden one is added, so the
                    // frame holds one view per slot, and showNativeAD later reads the params given
                    // to it here.
                    if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView.getParent()).removeView(anyThinkNativeAdView);
                    }
                    anyThinkNativeAdView = new ATNativeAdView(mContext);
                    anyThinkNativeAdView.setVisibility(View.GONE);
                    testLog("redPacket7");
                    mFrameLayout.addView(anyThinkNativeAdView, params);
                }else if(type.equals("withdrawOther")){
                    upArapuNatives1 = new com.anythink.nativead.api.a_2(mContext, "YOUR_NATIVE_PLACEMENT_ID",
                            new e() {

                                @Override
                                public void a() {
                                    isNativeADReady1 = true;
                                    isNativeLoading1 = false;
                                }


                                @Override
                                public void a(h ae) {
                                    testLog("onNativeAdLoadFail 1 error："+ae.e());
                                    showToastTest("onNativeAdLoadFail 1 error："+ae.e());
                                    isNativeADReady1 = false;
                                    isNativeLoading1= false;
                                    if (!isSecondLoad1){
                                        isSecondLoad1= true;
                                        loadNativeAD("withdrawOther");
                                    }
                                }

                            });
                    upArapuNatives1.b(localExtra);//广告尺寸
                    upArapuNatives1.a();
                    if (anyThinkNativeAdView1 != null && anyThinkNativeAdView1.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView1.getParent()).removeView(anyThinkNativeAdView1);
                    }
                    anyThinkNativeAdView1 = new ATNativeAdView(mContext);
                    anyThinkNativeAdView1.setVisibility(View.GONE);
                    mFrameLayout.addView(anyThinkNativeAdView1, params);
                }else if(type.equals("withdrawHome")){
                    upArapuNatives2 = new com.anythink.nativead.api.a_2(mContext, "YOUR_NATIVE_PLACEMENT_ID",
                            new e() {

                                @Override
                                public void a() {
                                    isNativeADReady2 = true;
                                    isNativeLoading2 = false;
                                }


                                @Override
                                public void a(h ae) {
                                    testLog("onNativeAdLoadFail 2 error："+ae.e());
                                    showToastTest("onNativeAdLoadFail 2 error："+ae.e());
                                    isNativeADReady2 = false;
                                    isNativeLoading2= false;
                                    if (!isSecondLoad2){
                                        isSecondLoad2= true;
                                        loadNativeAD("withdrawHome");
                                    }
                                }

                            });
                    upArapuNatives2.b(localExtra);//广告尺寸
                    upArapuNatives2.a();
                    if (anyThinkNativeAdView2 != null && anyThinkNativeAdView2.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView2.getParent()).removeView(anyThinkNativeAdView2);
                    }
                    anyThinkNativeAdView2 = new ATNativeAdView(mContext);
                    anyThinkNativeAdView2.setVisibility(View.GONE);
                    mFrameLayout.addView(anyThinkNativeAdView2, params);
                }else if(type.equals("result")){
                    upArapuNatives3 = new com.anythink.nativead.api.a_2(mContext, "YOUR_NATIVE_PLACEMENT_ID",
                            new e() {

                                @Override
                                public void a() {
                                    isNativeADReady3 = true;
                                    isNativeLoading3 = false;
                                }


                                @Override
                                public void a(h ae) {
                                    testLog("onNativeAdLoadFail 3 error："+ae.e());
                                    showToastTest("onNativeAdLoadFail 3 error："+ae.e());
                                    isNativeADReady3 = false;
                                    isNativeLoading3= false;
                                    if (!isSecondLoad3){
                                        isSecondLoad3= true;
                                        loadNativeAD("result");
                                    }
                                }

                            });
                    upArapuNatives3.b(localExtra);//广告尺寸
                    upArapuNatives3.a();
                    if (anyThinkNativeAdView3 != null && anyThinkNativeAdView3.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView3.getParent()).removeView(anyThinkNativeAdView3);
                    }
                    anyThinkNativeAdView3 = new ATNativeAdView(mContext);
                    anyThinkNativeAdView3.setVisibility(View.GONE);
                    mFrameLayout.addView(anyThinkNativeAdView3, params);
                }
            }


        });
    }

    /**
     * Adds mNativeBannerView using the shared layoutParams; on 1080 by 2340 a first call here
     * sizes it MATCH_PARENT by 2340 - 1949 = 391 with topMargin 1949. If showBanner built
     * layoutParams first, those bottom banner params are used instead.
     */
    public static void showNativeBanner(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    Log.e("showNativeBanner","showNativeBanner");
                    if (layoutParams==null){
                        DisplayMetrics dm=new DisplayMetrics(); //获取屏幕信息
                        app.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                        int screenHeight = dm.heightPixels-bannerTop;
                        layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                        layoutParams.topMargin=bannerTop;
                    }
                    if (mNativeBannerView!=null) {
                        if (mNativeBannerView.getParent() != null) {
                            ((ViewGroup) mNativeBannerView.getParent()).removeView(mNativeBannerView);
                        }
                    }
                    mFrameLayout.addView(mNativeBannerView,layoutParams);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Posts to the UI thread, checks again through isNativeADReady, and for a ready slot attaches
     * a listener, moves the slot view to its stored top offset, passes the view with a renderer to
     * a(...), makes it visible and passes it to a(...) again. A slot that is not ready shows a
     * toast instead, and isNativeADReady may already have started a reload.
     */
    public static void showNativeAD(String type){
        testLog("showNativeAD:"+type);

        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    boolean isReady = isNativeADReady(type);
                    testLog("showNativeAD222:"+isReady);
                    if (isReady) {
                        if (type.equals("redPacket") || type.equals("redPacketWait") ) {
                            Log.e("redPacket","redPacket");
                            // These are the params loadNativeAD gave the view, so after only
                            // topMargin is changed and they are set back, the view keeps its size
                            // and left margin.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anyThinkNativeAdView.getLayoutParams(); //获取广告视图的LayoutParams参数
                            g adAll = upArapuNatives.b();
                            if (adAll != null) {
                                Log.e("redPacket","redPacket2");
                                adAll.a(new com.anythink.nativead.api.d() {
                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                        testLog("showNativeAD onAdImpressed:" + adInfo.c());
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                        testLog("showNativeAD onAdClicked:" + adInfo.c());
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView) {
                                        testLog("showNativeAD onAdVideoStart:");
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView) {
                                        testLog("showNativeAD onAdVideoEnd:");
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, int i) {
                                        testLog("showNativeAD onAdVideoProgres:" + i);
                                    }
                                });
                                // redPacket and redPacketWait share one view and native object;
                                // they differ only in the top margin chosen here.
                                if (type.equals("redPacket")) {
                                    Log.e("redPacket","redPacket3");
                                    params.topMargin = redPacketTop;
                                }else if(type.equals("redPacketWait")){
                                    Log.e("redPacket","redPacket4");
                                    params.topMargin = redPacketWaitTop;
                                }

                                Log.e("redPacket",""+redPacketTop);
                                anyThinkNativeAdView.setLayoutParams(params);
                                Log.e("redPacket","redPacket6");
                                // The first three slots render with NativeDemoRenderMb, while the
                                // result slot uses NativeDemoRender.
                                NativeDemoRenderMb nativeRender = new NativeDemoRenderMb(mContext);
                                adAll.a(anyThinkNativeAdView, nativeRender);
                                // Making the view visible undoes the GONE set by loadNativeAD,
                                // before the second a(...) call receives it.
                                anyThinkNativeAdView.setVisibility(View.VISIBLE);
                                adAll.a(anyThinkNativeAdView);
                            } else {
                                Log.e("redPacket","redPacket7");
                                Toast.makeText(mContext, "原生广告加载失败", Toast.LENGTH_SHORT).show();
                            }
                        } else if(type.equals("withdrawOther")){

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anyThinkNativeAdView1.getLayoutParams(); //获取广告视图的LayoutParams参数
                            testLog("show home other native ad");
                            g adAll = upArapuNatives1.b();
                            if (adAll != null) {
                                adAll.a(new com.anythink.nativead.api.d() {
                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, int i) {
                                    }
                                });
                                params.topMargin = withdrawOtherTop;
                                anyThinkNativeAdView1.setLayoutParams(params);
                                NativeDemoRenderMb nativeRender = new NativeDemoRenderMb(mContext);
                                adAll.a(anyThinkNativeAdView1, nativeRender);
                                anyThinkNativeAdView1.setVisibility(View.VISIBLE);
                                adAll.a(anyThinkNativeAdView1);
                            } else {
                                Toast.makeText(mContext, "原生广告加载失败", Toast.LENGTH_SHORT).show();
                            }

                        }else if(type.equals("withdrawHome")){
                            testLog("show home native ad");
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anyThinkNativeAdView2.getLayoutParams(); //获取广告视图的LayoutParams参数
                            g adAll = upArapuNatives2.b();
                            if (adAll != null) {
                                adAll.a(new com.anythink.nativead.api.d() {
                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, int i) {
                                    }
                                });
                                params.topMargin = withdrawHomeTop;
                                anyThinkNativeAdView2.setLayoutParams(params);
                                NativeDemoRenderMb nativeRender = new NativeDemoRenderMb(mContext);
                                adAll.a(anyThinkNativeAdView2, nativeRender);
                                anyThinkNativeAdView2.setVisibility(View.VISIBLE);
                                adAll.a(anyThinkNativeAdView2);
                            } else {
                                Toast.makeText(mContext, "原生广告加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }else if(type.equals("result")){

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anyThinkNativeAdView3.getLayoutParams(); //获取广告视图的LayoutParams参数
                            g adAll = upArapuNatives3.b();
                            if (adAll != null) {
                                adAll.a(new com.anythink.nativead.api.d() {
                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView, com.anythink.core.b.a_2 adInfo) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void b(ATNativeAdView atNativeAdView) {
                                    }

                                    @Override
                                    public void a(ATNativeAdView atNativeAdView, int i) {
                                    }
                                });
                                params.topMargin = resultTop;
                                anyThinkNativeAdView3.setLayoutParams(params);
                                NativeDemoRender nativeRender = new NativeDemoRender(mContext);
                                adAll.a(anyThinkNativeAdView3, nativeRender);
                                anyThinkNativeAdView3.setVisibility(View.VISIBLE);
                                adAll.a(anyThinkNativeAdView3);
                            } else {
                                Toast.makeText(mContext, "原生广告加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // The toast names the type, so it is clear which slot was not ready.
                        Toast.makeText(mContext, type+"原生广告未加载成功", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


        });
    }

    /**
     * Hides and detaches the slot view, clears its ready flag and starts a fresh load unless one
     * is running, so the slot can be shown again without the script asking for a load. Unknown
     * types do nothing.
     */
    public static void hideNativeAD(String type){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if(type.equals("redPacket") || type.equals("redPacketWait") ){
                        testLog("redPacket8");
                        anyThinkNativeAdView.setVisibility(View.GONE);
                        mFrameLayout.removeView(anyThinkNativeAdView);
                        isNativeADReady = false;
                        if (!isNativeLoading){
                            isNativeLoading=true;
                            // Slot 0 always reloads as "redPacket"; both of its types map to that
                            // same slot.
                            loadNativeAD("redPacket");
                        }
                    }else if(type.equals("withdrawOther")){

                        anyThinkNativeAdView1.setVisibility(View.GONE);
                        mFrameLayout.removeView(anyThinkNativeAdView1);
                        isNativeADReady1 = false;
                        if (!isNativeLoading1){
                            isNativeLoading1=true;
                            loadNativeAD(type);
                        }
                    }else if(type.equals("withdrawHome")){

                        anyThinkNativeAdView2.setVisibility(View.GONE);
                        mFrameLayout.removeView(anyThinkNativeAdView2);
                        isNativeADReady2 = false;
                        if (!isNativeLoading2){
                            isNativeLoading2=true;
                            loadNativeAD(type);
                        }
                    }else if(type.equals("result")){

                        anyThinkNativeAdView3.setVisibility(View.GONE);
                        mFrameLayout.removeView(anyThinkNativeAdView3);
                        isNativeADReady3 = false;
                        if (!isNativeLoading3){
                            isNativeLoading3=true;
                            loadNativeAD(type);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Detaches the native banner and calls loadNativeBanner, which posts a runnable that replaces
     * mNativeBannerView, so the next showNativeBanner adds the new instance.
     */
    public static void hideNativeBanner(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    if (mNativeBannerView!=null) {
                        mFrameLayout.removeView(mNativeBannerView);
                    }
                    loadNativeBanner();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fresco is set up before the task-root check, so it runs for every instance, while an
     * instance that is not the task root returns without setting the statics or starting
     * SDKWrapper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco image pipeline
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
         if (!isTaskRoot()) return;
        try {
            // requestPermissions returns before the user answers, so getIMEI just below sees only
            // what was already granted at this moment.
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
            }, 321);
            // mContext and app are set before getIMEI, initWH and initNativeTop because those read
            // them; moving these lines lower would leave them null for those calls.
            mContext = this;
            app = this;
            imei = getIMEI(this);
            initWH();
            // The offsets set here are read later by the native ad helpers, so they must be
            // computed before any script call reaches them.
            initNativeTop();
            f.a(this);
            f.a(true);
            f.a(mContext, "YOUR_ANYTHINK_APP_ID","YOUR_ANYTHINK_APP_KEY");
            //友盟
            UMConfigure.setLogEnabled(true);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE,
                    "");
            wxInit("YOUR_WECHAT_APP_ID");

        }catch (Exception e){
            // An exception anywhere in the setup is only printed, and SDKWrapper is still
            // initialized below.
            e.printStackTrace();
        }

        SDKWrapper.getInstance().init(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The config chooser set next asks for 5-6-5 RGB with no alpha, a 16-bit depth buffer and
        // an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onDestroy()
    {
        // Guarded like onCreate, so SDKWrapper.onDestroy runs only for the task-root instance that
        // initialized it.
        super.onDestroy();
        if (!isTaskRoot()) return;
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        SDKWrapper.getInstance().onPause();
        // Umeng session tracking pairs this with the calls in onResume; both use the static
        // mContext.
        MobclickAgent.onPause(mContext);
        UMGameAgent.onPause(mContext);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();

        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        SDKWrapper.getInstance().onResume();
        MobclickAgent.onResume(mContext);
        UMGameAgent.onResume(mContext);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart()
    {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        SDKWrapper.getInstance().onStop();
    }
}
