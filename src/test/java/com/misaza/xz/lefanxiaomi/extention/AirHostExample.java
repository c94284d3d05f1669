package com.misaza.xz.lefanxiaomi.extention;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example, not a test: it does the AIR runtime's part under Robolectric. It reads the initializer
 * from extension.xml, loads it by name, creates a context, hands it an Activity, calls the four
 * functions by name and prints what each returns and every status event. Run it with
 * {@code mvn test -Dtest=AirHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	/** Loads the initializer that extension.xml names and initializes it, as the AIR runtime does. */
	static FREExtension loadExtension() throws Exception {
		String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("extension.xml"))
				.getElementsByTagName("initializer").item(0).getTextContent().trim();
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		return extension;
	}

	@Test
	public void run() throws Exception {
		FREContext context = loadExtension().createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		Map<String, FREFunction> functions = context.getFunctions();
		String order = "{\"ticket\":\"1\",\"name\":\"hero\",\"sid\":\"10001\",\"vip\":\"3\",\"level\":\"42\",\"rmb\":\"6\"}";
		System.out.println("SdkInit: " + functions.get("SdkInit").call(context, new FREObject[0]));
		System.out.println("Login: " + functions.get("Login").call(context, new FREObject[0]));
		System.out.println("Pay " + order + ": "
				+ functions.get("Pay").call(context, new FREObject[] { FREObject.newObject(order) }));
		System.out.println("GetSystemInfo: " + functions.get("GetSystemInfo").call(context, new FREObject[0]));
		for (String[] event : context.getStatusEvents()) {
			System.out.println("status event " + event[0] + " " + event[1]);
		}
	}
}
