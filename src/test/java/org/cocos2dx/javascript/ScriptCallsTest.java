/*
 * Calls AppActivity's static helpers the way the game's script would and checks their answers:
 * analytics events, device ids, the MAC address and system version, density conversions, and the
 * line passed to the script engine.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

public class ScriptCallsTest extends GameTest {
    /**
     * What getIMEI returns when no usable id can be read, either without the phone-state
     * permission or on a device judged to be an emulator.
     */
    private static final String NO_ID = "000000000000000";

    @Test
    public void analyticsEventsAreRecordedWithTheirLabelOrMap() {
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.sendUmengInfo("level_start");
        AppActivity.sendUmengInfoPlus("level_end", "3");
        AppActivity.sendUmengInfoPlusX("level_score", "lv3", "120");
        List<String> events = new ArrayList<>();
        // Only records starting with "event " are kept, since the lifecycle also logs session
        // records.
        for (String record : analytics()) {
            if (record.startsWith("event ")) {
                events.add(record);
            }
        }
        assertEquals(Arrays.asList("event level_start", "event level_end label 3", "event level_score map {lv3=120}"), events);
    }

    @Test
    public void imeiFollowsEmulatorPermissionAndSlots() {
        ShadowTelephonyManager telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        telephony.setImei(0, "356938035643817");
        telephony.setImei(1, "356938035643809");
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // READ_PHONE_STATE is not granted yet, so the zero id comes back even though both slots
        // have an IMEI.
        assertEquals(NO_ID, AppActivity.getIMEI(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertFalse(AppActivity.isEmulator(activity));
        // With the permission granted, slot 1's IMEI is preferred; once slot 1 gives null, slot
        // 0's IMEI is used.
        assertEquals("356938035643809", AppActivity.getIMEI(activity));
        telephony.setImei(1, null);
        assertEquals("356938035643817", AppActivity.getIMEI(activity));

        telephony.setDeviceId(NO_ID);
        // A device id of all zeros marks the device as an emulator, which again yields the zero
        // id.
        assertTrue(AppActivity.isEmulator(activity));
        assertEquals(NO_ID, AppActivity.getIMEI(activity));
    }

    @Test
    public void launchCachesTheImeiForGetImei2() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei(0, "356938035643817");
        Robolectric.setupActivity(AppActivity.class);
        // The IMEI was read and stored during launch, so getIMEI2 returns it even when called with
        // empty arguments.
        assertEquals("356938035643817", AppActivity.getIMEI2("", ""));
    }

    @Test
    public void macAddressAndSystemVersion() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("02:1a:11:f0:3c:5e");
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("02:1a:11:f0:3c:5e", AppActivity.getMacAddress());

        // http.agent is a JVM-wide property, so it is cleared in finally to keep it from leaking
        // into other tests.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        try {
            assertEquals("RGFsdmlrLzIuMS4wIChMaW51eDsgVTsgQW5kcm9pZCAxNSk=\n", AppActivity.getSystemVersion());
        } finally {
            System.clearProperty("http.agent");
        }
    }

    @Test
    public void unitConversionUsesTheScreenDensity() {
        RuntimeEnvironment.setQualifiers("+xhdpi");
        // At xhdpi the density is 2: 301 / 2 = 150.5 comes back as 151, so halves round up.
        assertEquals(151, AppActivity.px2dip(Robolectric.setupActivity(AppActivity.class), 301));
        RuntimeEnvironment.setQualifiers("+440dpi");
        // At 440dpi the density is 2.75: 10 × 2.75 = 27.5 comes back as 28.
        assertEquals(28, AppActivity.dip2px(Robolectric.setupActivity(AppActivity.class), 10));
    }

    @Test
    public void toCocosInfoPlusEvaluatesTheAnswerInTheScript() {
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.toCocosInfoPlus("powerDialog,closed");
        // The list holds exactly one line, which also shows that launch itself sends nothing to
        // the script.
        assertEquals(Arrays.asList("cc.AdCallback.getAdReward(\"powerDialog,closed\")"), script());
    }
}
