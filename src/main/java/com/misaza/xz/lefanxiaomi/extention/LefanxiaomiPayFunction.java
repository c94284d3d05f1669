/*
 * Starts an SDK purchase from a JSON string passed as the first argument. It reads role, server,
 * VIP, level and price fields and builds a buy request with a fresh random order id. A Bundle
 * carries the role details plus the two values from LefanxiaomiConstant. The return value only
 * reports whether the request was issued; the listener later maps the SDK result code to a PaySucc
 * or PayFailed status event whose JSON includes the numeric code.
 */
package com.misaza.xz.lefanxiaomi.extention;

import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.misaza.xz.lefanxiaomi.extention.utils.LefanxiaomiConstant;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

import net.sf.json.JSONObject;

public class LefanxiaomiPayFunction implements FREFunction {

	public static final String FUNCTION_NAME = "Pay";
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			result = FREObject.newObject(false);
			// Expects args[0] to hold ticket, name, sid, vip, level and rmb; a missing argument or
			// field ends in the catch below and returns the exception message.
			JSONObject jsonObj = JSONObject.fromObject(args[0].getAsString());
			String roleId=jsonObj.getString("ticket");
			String roleName=jsonObj.getString("name");
			// sid is read through get() and toString(), so a numeric server id is accepted as well
			// as a string.
			String serverId=jsonObj.get("sid").toString();
			String vip=jsonObj.getString("vip");
			String level=jsonObj.getString("level");
			// A blank rmb falls back to 100; otherwise it must parse as a whole number, e.g. "30"
			// gives 30 while "12.5" throws.
			Integer price = jsonObj.getString("rmb")==null||jsonObj.getString("rmb").trim().isEmpty()?100:Integer.parseInt(jsonObj.getString("rmb"));

			// A new random UUID is used on every call, so retrying the same purchase sends a
			// different order id.
			String orderId =UUID.randomUUID().toString();

			MiBuyInfo miBuyInfo = new MiBuyInfo();
		    miBuyInfo.setCpOrderId(orderId);
		    miBuyInfo.setAmount(price);
		    miBuyInfo.setCpUserInfo(serverId);
		    Bundle bundle=new Bundle();
		    bundle.putString("balance", LefanxiaomiConstant.balance);
		    bundle.putString("vip", vip);
			bundle.putString("lv", level);
			bundle.putString("partyName", LefanxiaomiConstant.partyName);
			bundle.putString("roleName", roleName);
			bundle.putString("roleId", roleId);
			// The server id is also sent as the server name.
			bundle.putString("serverName", serverId);
		    miBuyInfo.setExtraInfo(bundle);
		    
		    MiCommplatform.getInstance().miUniPay(context.getActivity(), miBuyInfo, new OnPayProcessListener() {
		        	   @Override
		        	   public void finishPayProcess(int code) {
		        		   switch(code){
		        		   case 0://购买成功
		        			   context.dispatchStatusEventAsync("PaySucc", "{\"code\":\""+code+"\",\"msg\":\"支付成功\"}");
		        	   	   break;
		        		   case -18003://购买失败
		        		   context.dispatchStatusEventAsync("PayFailed", "{\"code\":\""+code+"\",\"msg\":\"购买失败\"}");
		        	   	   break;
		        		   case -18004://取消购买
		        			   context.dispatchStatusEventAsync("PayFailed", "{\"code\":\""+code+"\",\"msg\":\"取消购买\"}");
		        	   	   break;
		        		   case -18006://此时订单正在购买中，请稍后再试
		        			   context.dispatchStatusEventAsync("PayFailed", "{\"code\":\""+code+"\",\"msg\":\"操作正在进行中\"}");
		        	   	   break;
		        	   	   default:
		        	   		context.dispatchStatusEventAsync("PayFailed", "{\"code\":\""+code+"\",\"msg\":\"购买失败\"}");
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
