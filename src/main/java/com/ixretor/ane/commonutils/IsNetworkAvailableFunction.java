/*
 * Reports network availability as an ActionScript boolean.
 */
package com.ixretor.ane.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class IsNetworkAvailableFunction extends FunctionBase
{

	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		ConnectivityManager cm = (ConnectivityManager) context.getActivity().getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no connectivity service, the result defaults to true rather than false.
		if (null == cm)
		{
			return FREObject.newObject(true);
		}

		// A null active network means no connection, so the result is false. Otherwise it follows
		// isAvailable.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null)
		{
			return FREObject.newObject(networkInfo.isAvailable());
		} else
		{
			return FREObject.newObject(false);
		}
	}

}
