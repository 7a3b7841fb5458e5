/*
 * Receives the WeChat OpenSDK callback intent and passes it to handleIntent, which dispatches to
 * onReq or onResp on this handler. onResp logs the result of the response and then closes the
 * activity.
 */
package org.cocos2dx.javascript.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The API is created before super.onCreate and before handleIntent, which needs it to
        // parse the incoming intent.
        wxApi= WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        super.onCreate(savedInstanceState);
        try {
            // When handleIntent returns false, the activity finishes here at once; otherwise it is
            // closed later by onResp.
            if (!wxApi.handleIntent(getIntent(), this)) {
                System.out.println("参数不合法");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("cocos_android", "onResp: ");
        // Only three error codes are logged; any other code skips the switch silently but still
        // reaches finish.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.w("wx onResp:", "ErrCode ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.w("wx onResp:", "ErrCode ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Success is logged only for auth responses; other response types with ERR_OK pass
                // without output.
                if (baseResp instanceof SendAuth.Resp) { //判断Resp类型是否为认证SendAuth.Resp
                    Log.w("wx onResp:", "ERR_OK");
                    // The auth code is a credential and is not written to the log
                    Log.e("cocos_a", "auth code received");
                }
                break;
        }

        // Finishing after every response returns control to the caller, whatever the outcome.
        this.finish();
    }
}
