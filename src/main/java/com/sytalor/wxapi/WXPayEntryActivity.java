/*
 * Receives the WeChat payment result and passes it on. On creation it closes the order
 * confirmation screen, subscribes to EventBus and hands the launching intent to the SDK, which
 * calls back into onResp. A sticky PayInfo event posted before launch supplies the order. onResp
 * marks that order as paid or failed and opens the result screen, shows a toast when no PayInfo
 * arrived, then finishes.
 */
package com.sytalor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.sytalor.SytalorApplication;
import com.sytalor.manager.ActivityStackManager;
import com.sytalor.model.PayInfo;
import com.sytalor.shop.OrderConfirmActivity;
import com.sytalor.shop.PayResultActivity;
import com.sytalor.util.XtomToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	/**
	 * Set from the sticky event; stays null when none was posted before registration.
	 */
	private PayInfo payInfo;

	/**
	 * 接收支付信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(PayInfo payInfo) {
		this.payInfo = payInfo;
		Logger.d("onMessageEvent" + payInfo.getOrderId());
		// Removing the sticky event keeps a later payment screen from picking up this same order.
		EventBus.getDefault().removeStickyEvent(payInfo);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackManager.getInstance().finishActivity(OrderConfirmActivity.class);
		// Registration must come before handleIntent: the sticky PayInfo is delivered during
		// register on the main thread, so payInfo is already set when onResp runs.
		EventBus.getDefault().register(this);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when a result arrives at an activity instance that is
		// already open.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				break;
			default:
				break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {

		// Only payment responses are handled; errCode 0 means success, and any other code counts
		// as failure.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				if (this.payInfo != null) {
					Logger.d("onMessageEvent" + payInfo.getOrderId());
					this.payInfo.setSuccess(true);
					payInfo.setOrderId(this.payInfo.getOrderId());
					PayResultActivity.startAction(this, this.payInfo);
				} else {
					XtomToastUtil.showLongToast(SytalorApplication.appcontext, "支付成功");
				}
			} else {
				if (this.payInfo != null) {
					this.payInfo.setSuccess(false);
					payInfo.setOrderId(this.payInfo.getOrderId());
					PayResultActivity.startAction(this, this.payInfo);
				} else {
					XtomToastUtil.showLongToast(SytalorApplication.appcontext, "支付失败");
				}
			}
			// Finishes only after a payment response; other response types leave the activity
			// open.
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters to match the register in onCreate.
		EventBus.getDefault().unregister(this);
	}
}
