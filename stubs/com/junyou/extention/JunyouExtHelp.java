// Small working replacement for the Junyou extension helpers, which no registry serves. The Junyou
// functions it would share are not known here, so each call gives a new, empty, mutable map that
// the extension's context fills with its own functions.
package com.junyou.extention;

import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class JunyouExtHelp {
	public static Map<String, FREFunction> getJunyouFunctions() {
		return new HashMap<String, FREFunction>();
	}
}
