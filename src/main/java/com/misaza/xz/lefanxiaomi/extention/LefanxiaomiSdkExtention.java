/*
 * Native extension entry point: createContext builds one LefanxiaomiSdkContext on first use and
 * returns that instance for every context type; initialize and dispose do nothing.
 */
package com.misaza.xz.lefanxiaomi.extention;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LefanxiaomiSdkExtention implements FREExtension {

	 private final static String EXT_NAME = "LEFANXIAOMISDK_EXTENTION";

	 private LefanxiaomiSdkContext context = null;

	 @Override
	 public FREContext createContext(String contextType) {

	        if (context == null) {
	            context = new LefanxiaomiSdkContext(EXT_NAME);
	        }

	        return context ;

	    }

	    @Override
	    public void dispose() {
	    }

	    @Override
	    public void initialize() {
	    }

}
