// Stand-in for the Xiaomi game-centre SDK, a sign-in and billing service that can't be had here.
// Before Init a login answers -102; after it, the stand-in's one account signs in with a new session
// id each time. Billing always answers unpaid (-18003). The last listeners and order are kept so
// that tests can check the order and answer other codes.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
	private static final long ACCOUNT_UID = 20260801L;
	private static MiCommplatform instance;

	private MiAppInfo appInfo;
	private MiAccountInfo accountInfo;
	private OnLoginProcessListener loginListener;
	private OnPayProcessListener payListener;
	private MiBuyInfo buyInfo;

	public static synchronized MiCommplatform getInstance() {
		if (instance == null) {
			instance = new MiCommplatform();
		}
		return instance;
	}

	public static void Init(Activity activity, MiAppInfo appInfo) {
		getInstance().appInfo = appInfo;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		loginListener = listener;
		if (appInfo == null) {
			listener.finishLoginProcess(-102, null);
			return;
		}
		accountInfo = new MiAccountInfo(ACCOUNT_UID, UUID.randomUUID().toString());
		listener.finishLoginProcess(0, accountInfo);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		this.buyInfo = buyInfo;
		payListener = listener;
		System.out.println("MiCommplatform order " + buyInfo.getCpOrderId() + ", amount " + buyInfo.getAmount()
				+ ", user info " + buyInfo.getCpUserInfo() + ", extra " + buyInfo.getExtraInfo());
		listener.finishPayProcess(-18003);
	}

	public MiAppInfo getAppInfo() {
		return appInfo;
	}

	public MiAccountInfo getAccountInfo() {
		return accountInfo;
	}

	public OnLoginProcessListener getLoginListener() {
		return loginListener;
	}

	public OnPayProcessListener getPayListener() {
		return payListener;
	}

	public MiBuyInfo getBuyInfo() {
		return buyInfo;
	}
}
