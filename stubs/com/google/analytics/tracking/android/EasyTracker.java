/*
 * Stand-in for Google Analytics v2's EasyTracker, an analytics service that no registry serves.
 * It sends nothing: each call only logs what it was given.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker
{
	private static final String TAG = "GAV2";
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance()
	{
		return INSTANCE;
	}

	public void activityStart(Activity activity)
	{
		Log.i(TAG, "activityStart " + activity.getClass().getName());
	}

	public void setContext(Context context)
	{
		Log.i(TAG, "setContext " + context.getClass().getName());
	}

	public void dispatch()
	{
		Log.i(TAG, "dispatch");
	}
}
