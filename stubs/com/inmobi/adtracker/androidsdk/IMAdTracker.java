/*
 * Stand-in for InMobi's IMAdTracker, an ad tracking service that no registry serves.
 * It sends nothing: each call only logs what it was given.
 */
package com.inmobi.adtracker.androidsdk;

import android.content.Context;
import android.util.Log;

public class IMAdTracker
{
	private static final String TAG = "IMAdTracker";
	private static final IMAdTracker INSTANCE = new IMAdTracker();

	public static IMAdTracker getInstance()
	{
		return INSTANCE;
	}

	public void init(Context context, String appId)
	{
		Log.i(TAG, "init appId:" + appId);
	}

	public void reportAppDownloadGoal()
	{
		Log.i(TAG, "reportAppDownloadGoal");
	}

	public void reportCustomGoal(String goal)
	{
		Log.i(TAG, "reportCustomGoal " + goal);
	}
}
