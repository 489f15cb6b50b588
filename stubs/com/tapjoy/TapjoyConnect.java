/*
 * Stand-in for Tapjoy's TapjoyConnect, an ad service that no registry serves.
 * It connects to nothing: it only logs the app id it was given, never the secret key.
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect
{
	private static final String TAG = "TapjoyConnect";

	public static void requestTapjoyConnect(Context context, String appId, String secretKey)
	{
		Log.i(TAG, "requestTapjoyConnect appId:" + appId);
	}
}
