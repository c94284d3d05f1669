// Small working replacement for the Junyou extension helpers: an AS3 object of facts read from the
// Android host, under upper-case keys: the device model, the Android release and the package name.
package com.junyou.extention.util;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SystemInfoUtil {
	public static FREObject getSystemInfo(FREContext context) {
		try {
			FREObject info = FREObject.newObject("Object", null);
			info.setProperty("MODEL", FREObject.newObject(Build.MODEL));
			info.setProperty("OS_VERSION", FREObject.newObject(Build.VERSION.RELEASE));
			info.setProperty("PACKAGE_NAME", FREObject.newObject(context.getActivity().getPackageName()));
			return info;
		} catch (FREWrongThreadException e) {
			throw new IllegalStateException(e);
		}
	}
}
