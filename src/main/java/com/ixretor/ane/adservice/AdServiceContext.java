/*
 * Exposes the ad-service calls that ActionScript can make, by mapping each function name it passes
 * to the FREFunction object that runs it.
 */
package com.ixretor.ane.adservice;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AdServiceContext extends FREContext
{
	public AdServiceContext()
	{
		super();
	}

	@Override
	public void dispose()
	{

	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// The map is built afresh on each call, so every caller gets its own map and its own
		// function objects.
		Map<String, FREFunction> funcMap = new HashMap<String, FREFunction>();
		funcMap.put("initGoogleAnalytics", new InitGoogleAnalyticsFunction());
		funcMap.put("initInMobi", new InitInMobiFunction());
		funcMap.put("initTapjoy", new InitTapjoyFunction());
		funcMap.put("initChartBoost", new InitChartBoost());
		funcMap.put("onStart", new OnStartFunction());
		funcMap.put("onStop", new OnStopFunction());
		return funcMap;
	}
}
