/*
 * Sets "MAC" to the Wi-Fi MAC address and "IMEI" to the telephony device id on the context's
 * ActionScript data object, then returns that same object. On its first call per instance it also
 * registers a signal-strength listener with the telephony service.
 */
package com.ixretor.ane.commonutils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class GetSystemInfoFunction extends FunctionBase
{
	/**
	 * Per instance. CommonUtilsContext creates a new instance on each getFunctions call, so each
	 * instance registers at most one listener.
	 */
	private boolean isSignalListenerAdded = false;
	
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		FREObject obj = context.getActionScriptData();
		
		WifiManager wifi = (WifiManager) context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		obj.setProperty("MAC", FREObject.newObject(wifi.getConnectionInfo().getMacAddress()));
		
		TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		obj.setProperty("IMEI", FREObject.newObject(tm.getDeviceId()));

		if (!isSignalListenerAdded)
		{
			tm.listen(new PhoneStateListener()
			{
				@Override
				public void onSignalStrengthsChanged(SignalStrength signalStrength)
				{
					super.onSignalStrengthsChanged(signalStrength);
				}
			}, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
			// Set only after listen returns, so if listen throws, the next call tries to register
			// again.
			isSignalListenerAdded = true;
		}
		
		return obj;
	}

}
