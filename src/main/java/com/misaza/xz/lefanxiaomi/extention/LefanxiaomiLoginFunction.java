/*
 * Starts an SDK login from ActionScript and reports its outcome asynchronously. The return value
 * only says whether the request was issued (true) or carries an exception message. The real result
 * arrives later in the listener, which turns each SDK code into a LoginSucc or LoginFailed status
 * event with a small JSON payload.
 */
package com.misaza.xz.lefanxiaomi.extention;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class LefanxiaomiLoginFunction implements FREFunction {
	public static final String FUNCTION_NAME = "Login";
	/**
	 * Prefixed to the SDK uid in LoginSucc, so uid 123 is reported as lefanxiaomi123.
	 */
	private static final String PLATFORM_NAME = "lefanxiaomi";

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			result = FREObject.newObject(false);
				MiCommplatform.getInstance().miLogin(context.getActivity(), new OnLoginProcessListener() {				
					//登录结果
					@Override
					public void finishLoginProcess(int code, MiAccountInfo info) {
						switch(code){
						case 0://登录成功
							String uid = PLATFORM_NAME + info.getUid();
		                    String token = info.getSessionId();
		                    // Payload has the form {"uid":"lefanxiaomi123","token":...}, with the
		                    // SDK session id used as the token.
		                    context.dispatchStatusEventAsync("LoginSucc", "{\"uid\":\""+uid+"\",\"token\":\""+token+"\"}");
						break;
						case -102://登陆失败
		                    context.dispatchStatusEventAsync("LoginFailed", "{\"errorMsg\":\"登陆失败\"}");
		                  	break;
						case -12://取消登录
							context.dispatchStatusEventAsync("LoginFailed", "{\"errorMsg\":\"取消登录\"}");
						break;
						case -18006://此时已经在登陆中，请稍后再试
							context.dispatchStatusEventAsync("LoginFailed", "{\"errorMsg\":\"登录操作正在进行中\"}");
						break;
						default://登录失败
							// Codes not listed above also produce LoginFailed, but with an empty
							// payload instead of an errorMsg.
							context.dispatchStatusEventAsync("LoginFailed", "");
						break;
						}
					}
				});
			result = FREObject.newObject(true);

		} catch (Exception ex) {
			try {
				result = FREObject.newObject(ex.getMessage());
			} catch (FREWrongThreadException e) {
				
			}
		}
		return result;
	}

}
