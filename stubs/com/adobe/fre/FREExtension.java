/*
 * Stand-in for the Adobe AIR runtime's FREExtension, which only the AIR runtime supplies.
 * The runtime loads an extension's initializer, calls initialize(), then createContext(type).
 */
package com.adobe.fre;

public interface FREExtension
{
	FREContext createContext(String extId);

	void initialize();

	void dispose();
}
