/*
 * Returns the MAC address from the Wi-Fi manager's current connection info as an ActionScript
 * string.
 */
package com.ixretor.ane.commonutils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class GetMacAddressFunction extends FunctionBase
{
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		WifiManager wifi = (WifiManager) context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return FREObject.newObject(info.getMacAddress());
	}

}
