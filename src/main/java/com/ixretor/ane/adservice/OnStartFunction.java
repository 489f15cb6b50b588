/*
 * Lets native code register OnStartListener objects in a static list that every instance of this
 * function shares. When ActionScript calls the function, it passes the AIR activity to each
 * listener in registration order.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

public class OnStartFunction extends AbstractFunction
{
	private static List<OnStartListener> listeners = new ArrayList<OnStartListener>();
	
	public static void addOnStartListener(OnStartListener listener)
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
		for (OnStartListener listener : listeners)
		{
			// Each listener's exception is only logged, so the remaining listeners still run and
			// no "ERROR" event is sent.
			try
			{
				listener.onStart(context.getActivity());
			}
			catch (Exception e)
			{
				Log.e(TAG, "onStart Listener error", e);
			}
		}
		
		return null;
	}

}
