// Stand-in for the Adobe AIR runtime's Java API: thrown by the runtime when an FREObject is used off
// the thread that called the function. This stand-in has one thread and never throws it.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
	private static final long serialVersionUID = 1L;
}
