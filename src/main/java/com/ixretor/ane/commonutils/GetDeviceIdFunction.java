/*
 * Returns the device id from the telephony service as an ActionScript string.
 */
package com.ixretor.ane.commonutils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class GetDeviceIdFunction extends FunctionBase
{
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		// The service is looked up through the activity rather than the application context.
		TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		return FREObject.newObject(tm.getDeviceId());
	}

}
