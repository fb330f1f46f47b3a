/*
 * Target activity for WeChat SDK responses: the intent goes to IWXAPI, which calls back onReq or
 * onResp. A successful sign-in code is posted on the bus, and the activity closes after every
 * response.
 */
package com.sytalor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sytalor.LiveDataBusConstantsKt;
import com.sytalor.util.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's sign-in answer and hands the code to LoginManager on the "codekey" bus.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when the running instance is reused with a new intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// errCode 0 is the SDK's success value, so cancelled or denied sign-ins and non-auth
		// responses post nothing.
		if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
			// postValue delivers the code on the main thread. Because the bus skips values set
			// before observation, only an observer already registered receives it.
			LiveDataBus.get().with(LiveDataBusConstantsKt.buskey_code).postValue(((SendAuth.Resp) resp).code);
		}
		finish();
	}
}
