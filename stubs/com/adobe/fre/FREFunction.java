/*
 * Stand-in for the Adobe AIR runtime's FREFunction, which only the AIR runtime supplies.
 * The runtime calls it each time ActionScript calls context.call(name, args).
 */
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
