// Stand-in for the Xiaomi game-centre SDK (a sign-in and billing service): told the outcome of miUniPay.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
