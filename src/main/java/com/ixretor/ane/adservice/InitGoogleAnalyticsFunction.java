/*
 * Starts the EasyTracker for the AIR activity, hands it the application context, and asks it to
 * dispatch. Any arguments are ignored and null is returned.
 */
package com.ixretor.ane.adservice;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.google.analytics.tracking.android.EasyTracker;

public class InitGoogleAnalyticsFunction extends AbstractFunction
{

	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		Context c = context.getActivity().getApplicationContext();
		// activityStart receives the activity itself, while setContext receives the
		// application-wide context.
		EasyTracker.getInstance().activityStart(context.getActivity());
		EasyTracker.getInstance().setContext(c);
		EasyTracker.getInstance().dispatch();
		return null;
	}

}
