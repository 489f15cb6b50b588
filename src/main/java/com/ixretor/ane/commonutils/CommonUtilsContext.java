/*
 * Native context for the common utilities extension. It maps each ActionScript-visible function
 * name to a new FunctionBase subclass instance.
 */
package com.ixretor.ane.commonutils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class CommonUtilsContext extends FREContext
{
	public CommonUtilsContext()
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
		// Each call builds a new map and new function objects, so any state inside a function,
		// such as GetSystemInfoFunction's flag, belongs to that map.
		Map<String, FREFunction> funcMap = new HashMap<String, FREFunction>();
		funcMap.put("openNativeDialog", new OpenNativeDialogFunction());
		funcMap.put("getMacAddress", new GetMacAddressFunction());
		funcMap.put("isNetworkAvailable", new IsNetworkAvailableFunction());
		funcMap.put("getDeviceId", new GetDeviceIdFunction());
		funcMap.put("navigateToApp", new NavigateToAppFunction());
		funcMap.put("getDeviceName", new GetDeviceNameFunction());
		funcMap.put("getSystemInfo", new GetSystemInfoFunction());
		return funcMap;
	}
}
