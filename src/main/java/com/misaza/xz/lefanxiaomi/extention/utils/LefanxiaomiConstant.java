/*
 * Fixed values sent as balance and partyName in every pay request.
 */
package com.misaza.xz.lefanxiaomi.extention.utils;

public class LefanxiaomiConstant {
	public static String balance="unknow";//余额
	public static String partyName="unknow";
}
