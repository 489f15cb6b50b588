/*
 * Reads two string arguments and logs only their lengths, not their contents, then returns null.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class InitChartBoost extends AbstractFunction
{

	@Override
	protected FREObject invoke(final FREContext context, final FREObject[] args) throws Exception
	{
		// Fewer than two arguments throws here, and AbstractFunction.call turns that into an
		// "ERROR" status event.
		String appId = args[0].getAsString();
		String appSignature = args[1].getAsString();
		Log.d(TAG, "inmobi init appid:" + appId.length() + ", goal:" + appSignature.length());

		return null;
	}

}
