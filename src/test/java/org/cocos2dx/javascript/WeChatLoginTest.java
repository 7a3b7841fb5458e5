/*
 * Checks both directions of the WeChat login. wxLogin starts an activity in WeChat's package
 * carrying an auth request. WXEntryActivity, given an answer built the way WeChat sends one, logs
 * it by error code and finishes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.wxapi.WXEntryActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WeChatLoginTest extends GameTest {
    @Test
    public void loginSendsAnAuthRequestToWeChat() {
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.wxLogin();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the started intent's extras so that the scope and state it
        // carried can be read.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("wechat_sdk_demo_test", req.state);
    }

    /** An answer as WeChat sends it to the app's entry activity. */
    private static Intent answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the answer's fields into extras, which are then put into the intent
        // below.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, sdkVersion)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    @Test
    public void answersAreLoggedByErrorCodeAndTheEntryCloses() {
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED};
        String[] lines = {"ERR_OK", "ErrCode ERR_USER_CANCEL", "ErrCode ERR_AUTH_DENIED"};
        for (int n = 0; n < codes.length; n++) {
            // create() alone is enough, because the entry handles the answer and calls finish()
            // during onCreate.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(codes[n])).create().get();
            assertTrue(entry.isFinishing());
            // ERR_OK is logged bare, while failure codes are logged with an ErrCode prefix.
            assertEquals(lines[n], last(logged("wx onResp:")));
        }
    }

    @Test
    public void plainIntentClosesTheEntryAtOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        // An intent carrying no answer also closes the entry straight away.
        assertTrue(entry.isFinishing());
        assertFalse(logged("cocos_android").contains("onResp: "));
    }
}
