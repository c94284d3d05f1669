// Stand-in for the Adobe AIR runtime's Java API, which no registry serves: the interface that an
// extension's initializer implements. The runtime creates it, calls initialize(), then createContext.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
