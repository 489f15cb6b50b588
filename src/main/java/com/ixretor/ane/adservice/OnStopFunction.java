/*
 * Lets native code register OnStopListener objects in a static list that every instance of this
 * function shares. When ActionScript calls the function, it passes the AIR activity to each
 * listener in registration order.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

public class OnStopFunction extends AbstractFunction
{
	private static List<OnStopListener> listeners = new ArrayList<OnStopListener>();
	
	public static void addOnStopListener(OnStopListener listener)
	{
		// Duplicates are detected with equals through contains, so registering the same listener
		// twice has no effect.
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}
	
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		for (OnStopListener listener : listeners)
		{
			// A failing listener is logged and skipped, so the later listeners are still called.
			try
			{
				listener.onStop(context.getActivity());
			}
			catch (Exception e)
			{
				Log.e(TAG, "onStop Listener error", e);
			}
		}
		
		return null;
	}

}
