// Stand-in for the Adobe AIR runtime's Java API: an ActionScript value, here a String, a Boolean or
// an AS3 object (newObject(className, args)) whose properties are kept by name.
package com.adobe.fre;

import java.util.LinkedHashMap;
import java.util.Map;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(String className, FREObject[] constructorArgs) throws FREWrongThreadException {
		return new FREObject(new LinkedHashMap<String, FREObject>());
	}

	public String getAsString() throws FREWrongThreadException {
		return (String) value;
	}

	public boolean getAsBool() throws FREWrongThreadException {
		return (Boolean) value;
	}

	public FREObject getProperty(String name) throws FREWrongThreadException {
		return properties().get(name);
	}

	public void setProperty(String name, FREObject propertyValue) throws FREWrongThreadException {
		properties().put(name, propertyValue);
	}

	@SuppressWarnings("unchecked")
	private Map<String, FREObject> properties() {
		if (!(value instanceof Map)) {
			throw new IllegalStateException("not an ActionScript object: " + value);
		}
		return (Map<String, FREObject>) value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
