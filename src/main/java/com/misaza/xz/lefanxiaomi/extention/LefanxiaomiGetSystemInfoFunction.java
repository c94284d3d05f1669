/*
 * Takes the system-info object shared by the extensions and adds a GAME_PAY property holding the
 * string "1"; if setting it fails, the error is logged and the object is returned unchanged.
 */
package com.misaza.xz.lefanxiaomi.extention;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.junyou.extention.util.SystemInfoUtil;

public class LefanxiaomiGetSystemInfoFunction implements FREFunction {
	public static final String FUNCTION_NAME = "GetSystemInfo";

	@Override
	public FREObject call(FREContext freContext, FREObject[] freObjects) {
		FREObject result = SystemInfoUtil.getSystemInfo(freContext);
		try {
			result.setProperty("GAME_PAY", FREObject.newObject("1"));
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return result;
	}

}
