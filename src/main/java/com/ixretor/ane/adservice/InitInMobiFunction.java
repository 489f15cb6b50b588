/*
 * Reads an app id and a goal name, logs only their lengths, and initialises the IMAdTracker with
 * the application context and the app id. It then reports the download goal, and after that the
 * custom goal named by the second argument.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.inmobi.adtracker.androidsdk.IMAdTracker;

public class InitInMobiFunction extends AbstractFunction
{
	@Override
	protected FREObject invoke(final FREContext context, final FREObject[] args) throws Exception
	{
		String appId = args[0].getAsString();
		String goal = args[1].getAsString();
		Log.d(TAG, "inmobi init appid:" + appId.length() + ", goal:" + goal.length());

		// init runs before both goal reports on the same tracker instance.
		IMAdTracker.getInstance().init(context.getActivity().getApplicationContext(), appId);
		IMAdTracker.getInstance().reportAppDownloadGoal();
		IMAdTracker.getInstance().reportCustomGoal(goal);
		return null;
	}

}
