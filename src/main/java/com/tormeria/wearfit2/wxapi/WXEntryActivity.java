/*
 * Takes the result that the WeChat SDK delivers in this activity's launch intent and, when it is a
 * successful sign-in, opens a login screen with the returned code. onCreate hands the intent to
 * the SDK, which calls back onReq or onResp, and the activity finishes straight after the
 * hand-off.
 */
package com.tormeria.wearfit2.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.util.CommonUtils;

/**
 * WeChat's answer to a sign-in request: the authorisation code goes to the login screen as the
 * extra "code".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and responses with any error code other than OK, start nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // LoginActivity is chosen when CommonUtils.is_zh_CN is true, and EmailLoginActivity3
            // otherwise.
            Intent intent = new Intent(this, CommonUtils.is_zh_CN() ? LoginActivity.class : EmailLoginActivity3.class);
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            startActivity(intent);
        }
    }
}
