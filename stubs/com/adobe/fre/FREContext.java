/*
 * Stand-in for the Adobe AIR runtime's FREContext, which only the AIR runtime supplies.
 * The host gives it the activity and the actionScriptData; the status events that the
 * extension dispatches are kept in order, as {code, level}, for the host to read.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	private Activity activity;
	private FREObject actionScriptData;
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public FREObject getActionScriptData()
	{
		return actionScriptData;
	}

	public void setActionScriptData(FREObject actionScriptData)
	{
		this.actionScriptData = actionScriptData;
	}

	/**
	 * Only records {code, level}; the AIR runtime instead dispatches a StatusEvent to
	 * ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		statusEvents.add(new String[] { code, level });
	}

	public List<String[]> getStatusEvents()
	{
		return statusEvents;
	}
}
