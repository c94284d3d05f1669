/*
 * Initialises the game-center SDK on the extension's activity with a fixed app id and key, then
 * sends ActionScript an SdkInitSucc status event. The call returns true on success, or the
 * exception's message as a string if any step throws.
 */
package com.misaza.xz.lefanxiaomi.extention;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class LefanxiaomiInitFunction implements FREFunction {

	public static final String FUNCTION_NAME = "SdkInit";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			result = FREObject.newObject(false);
			MiAppInfo appInfo = new MiAppInfo();
	        appInfo.setAppId("YOUR_APP_ID");//应用的appId
	        appInfo.setAppKey("YOUR_APP_KEY");//应用的appKey
	        MiCommplatform.Init(context.getActivity(), appInfo);
	        context.dispatchStatusEventAsync("SdkInitSucc", "");
			result = FREObject.newObject(true);
		} catch (Exception ex) {
			// Creating the message object can itself throw off the runtime thread; result then
			// stays false, or null if the first allocation failed.
			try {
				result = FREObject.newObject(ex.getMessage());
			} catch (FREWrongThreadException e) {
				
			}
		}
		return result;
	}

}
