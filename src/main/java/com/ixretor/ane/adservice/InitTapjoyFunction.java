/*
 * Reads an app id and a secret key and logs only their lengths, so the key itself never reaches
 * the log. It then passes both to TapjoyConnect along with the application context.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.tapjoy.TapjoyConnect;

public class InitTapjoyFunction extends AbstractFunction
{

	@Override
	protected FREObject invoke(final FREContext context, final FREObject[] args) throws Exception
	{
		// Missing arguments throw here, and AbstractFunction.call reports that as an "ERROR"
		// event.
		String appId = args[0].getAsString();
		String appSecretKey = args[1].getAsString();
		Log.d(TAG, "tapjoy init appid:" + appId.length() + ", appSecretKey:" + appSecretKey.length());

		TapjoyConnect.requestTapjoyConnect(context.getActivity().getApplicationContext(), appId, appSecretKey);
		return null;
	}

}
