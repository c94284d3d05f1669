/*
 * Drives the extension as the AIR host does and checks what reaches MiCommplatform and what comes
 * back. Before each test the platform singleton is cleared, the extension is loaded from
 * extension.xml, and its context gets a fresh Robolectric Activity. Results are read from the
 * returned FREObject, from what the platform recorded, and from the newest status event. Several
 * tests take the recorded listener and feed it other codes directly.
 */
package com.misaza.xz.lefanxiaomi.extention;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LefanxiaomiSdkExtentionTest {
	/**
	 * %s takes rmb; the tests expect ticket to reach roleId, name roleName, sid both user info and
	 * serverName, and level lv.
	 */
	private static final String ORDER = "{\"ticket\":\"7\",\"name\":\"hero\",\"sid\":\"10001\",\"vip\":\"3\",\"level\":\"42\",\"rmb\":\"%s\"}";

	private Activity activity;
	private FREExtension extension;
	private FREContext context;

	@Before
	public void loadExtension() throws Exception {
		// The SDK stand-in is one per process; each test starts with a new one, not yet initialized.
		Field platform = MiCommplatform.class.getDeclaredField("instance");
		platform.setAccessible(true);
		// The field is static, so the receiver is null; the next getInstance builds a platform
		// with no app info, which is why Login fails until SdkInit has run.
		platform.set(null, null);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Reads extension.xml by a relative path, so the tests must run from the project
		// directory.
		extension = AirHostExample.loadExtension();
		context = extension.createContext("");
		// GetSystemInfo reads the package name through this Activity.
		context.setActivity(activity);
	}

	private FREObject call(String function, String... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		return context.getFunctions().get(function).call(context, objects);
	}

	/**
	 * Checks only the newest {code, level} pair; with no events at all, get(-1) throws instead.
	 */
	private void assertLastEvent(String code, String level) {
		List<String[]> events = context.getStatusEvents();
		assertArrayEquals(new String[] { code, level }, events.get(events.size() - 1));
	}

	@Test
	public void extensionGivesOneContextWithTheFourFunctions() {
		// Another context type still returns the context made in setup, so the extension hands out
		// a single context.
		assertSame(context, extension.createContext("other"));
		assertEquals("LEFANXIAOMISDK_EXTENTION.LEFANXIAOMISDK_CONTEXT", ((LefanxiaomiSdkContext) context).getId());
		Map<String, FREFunction> functions = context.getFunctions();
		assertTrue(functions.get("SdkInit") instanceof LefanxiaomiInitFunction);
		assertTrue(functions.get("Login") instanceof LefanxiaomiLoginFunction);
		assertTrue(functions.get("Pay") instanceof LefanxiaomiPayFunction);
		assertTrue(functions.get("GetSystemInfo") instanceof LefanxiaomiGetSystemInfoFunction);
	}

	@Test
	public void sdkInitHandsTheAppInfoToThePlatform() throws Exception {
		assertTrue(call("SdkInit").getAsBool());
		assertEquals("YOUR_APP_ID", MiCommplatform.getInstance().getAppInfo().getAppId());
		assertEquals("YOUR_APP_KEY", MiCommplatform.getInstance().getAppInfo().getAppKey());
		assertLastEvent("SdkInitSucc", "");
	}

	@Test
	public void loginFailsBeforeSdkInitAndSignsInAfterIt() throws Exception {
		// Login returns true even though sign-in fails here: with no app info the platform answers
		// -102, reported only as a LoginFailed event.
		assertTrue(call("Login").getAsBool());
		assertLastEvent("LoginFailed", "{\"errorMsg\":\"登陆失败\"}");

		call("SdkInit");
		assertTrue(call("Login").getAsBool());
		String firstToken = MiCommplatform.getInstance().getAccountInfo().getSessionId();
		assertLastEvent("LoginSucc", "{\"uid\":\"lefanxiaomi" + MiCommplatform.getInstance().getAccountInfo().getUid()
				+ "\",\"token\":\"" + firstToken + "\"}");
		call("Login");
		// Each miLogin makes a new random session id, so a second login must carry a different
		// token.
		assertNotEquals(firstToken, MiCommplatform.getInstance().getAccountInfo().getSessionId());
	}

	@Test
	public void loginFailureCodesGiveTheirPayloads() throws Exception {
		// Called before SdkInit only so that the platform records the listener, which the lines
		// below drive with chosen codes.
		call("Login");
		OnLoginProcessListener listener = MiCommplatform.getInstance().getLoginListener();
		listener.finishLoginProcess(-12, null);
		assertLastEvent("LoginFailed", "{\"errorMsg\":\"取消登录\"}");
		listener.finishLoginProcess(-18006, null);
		assertLastEvent("LoginFailed", "{\"errorMsg\":\"登录操作正在进行中\"}");
		listener.finishLoginProcess(-1, null);
		assertLastEvent("LoginFailed", "");
	}

	@Test
	public void payHandsTheOrderToThePlatformWhichAnswersUnpaid() throws Exception {
		// Pay works without SdkInit; the platform records the order and always answers -18003,
		// which becomes PayFailed below.
		assertTrue(call("Pay", String.format(ORDER, "6")).getAsBool());
		MiBuyInfo order = MiCommplatform.getInstance().getBuyInfo();
		assertEquals(36, order.getCpOrderId().length());
		assertEquals(6, order.getAmount());
		assertEquals("10001", order.getCpUserInfo());
		Bundle extra = order.getExtraInfo();
		// balance and partyName have no source in the order JSON and are expected as the fixed
		// text unknow.
		assertEquals("unknow", extra.getString("balance"));
		assertEquals("3", extra.getString("vip"));
		assertEquals("42", extra.getString("lv"));
		assertEquals("unknow", extra.getString("partyName"));
		assertEquals("hero", extra.getString("roleName"));
		assertEquals("7", extra.getString("roleId"));
		assertEquals("10001", extra.getString("serverName"));
		assertLastEvent("PayFailed", "{\"code\":\"-18003\",\"msg\":\"购买失败\"}");

		// A blank rmb is expected to give an amount of 100, and each order gets a new id.
		call("Pay", String.format(ORDER, " "));
		assertEquals(100, MiCommplatform.getInstance().getBuyInfo().getAmount());
		assertNotEquals(order.getCpOrderId(), MiCommplatform.getInstance().getBuyInfo().getCpOrderId());
	}

	@Test
	public void payWithABadOrderReturnsTheErrorAndSendsNoEvent() throws Exception {
		// Parse errors come back as the returned string: rmb abc gives the number-format message,
		// and a missing ticket gives the JSON library's message.
		assertEquals("For input string: \"abc\"", call("Pay", String.format(ORDER, "abc")).getAsString());
		assertEquals("JSONObject[\"ticket\"] not found.", call("Pay", "{\"rmb\":\"6\"}").getAsString());
		// Neither bad order reaches the platform, so no status event was sent.
		assertEquals(0, context.getStatusEvents().size());
	}

	@Test
	public void payCodesGiveTheirEvents() throws Exception {
		call("Pay", String.format(ORDER, "6"));
		OnPayProcessListener listener = MiCommplatform.getInstance().getPayListener();
		// Only code 0 gives PaySucc; each code is echoed back, and unlisted codes such as -1 get
		// the same msg as -18003.
		listener.finishPayProcess(0);
		assertLastEvent("PaySucc", "{\"code\":\"0\",\"msg\":\"支付成功\"}");
		listener.finishPayProcess(-18004);
		assertLastEvent("PayFailed", "{\"code\":\"-18004\",\"msg\":\"取消购买\"}");
		listener.finishPayProcess(-18006);
		assertLastEvent("PayFailed", "{\"code\":\"-18006\",\"msg\":\"操作正在进行中\"}");
		listener.finishPayProcess(-1);
		assertLastEvent("PayFailed", "{\"code\":\"-1\",\"msg\":\"购买失败\"}");
	}

	@Test
	public void getSystemInfoAddsGamePayToTheDeviceFacts() throws Exception {
		FREObject info = call("GetSystemInfo");
		// GAME_PAY is added by the extension on top of what SystemInfoUtil fills in.
		assertEquals("1", info.getProperty("GAME_PAY").getAsString());
		assertEquals(Build.MODEL, info.getProperty("MODEL").getAsString());
		assertEquals(Build.VERSION.RELEASE, info.getProperty("OS_VERSION").getAsString());
		assertEquals(activity.getPackageName(), info.getProperty("PACKAGE_NAME").getAsString());
	}
}
