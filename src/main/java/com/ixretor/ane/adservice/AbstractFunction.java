/*
 * Base for the adservice native functions. call runs the subclass's invoke and catches any
 * exception it throws. It logs that exception, sends an "ERROR" status event to ActionScript with
 * the text from dumpException, and returns null for that call.
 */
package com.ixretor.ane.adservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public abstract class AbstractFunction implements FREFunction
{
	protected static final String TAG = "AdService";

	/**
	 * this method must be overriden by subclass
	 */
	protected abstract FREObject invoke(FREContext context, FREObject[] args) throws Exception;


	/**
	 * Common FREFunction Logic
	 */
	@Override
	public FREObject call(final FREContext context, FREObject[] args)
	{
		// Stays null when invoke throws, so a failed call returns null to ActionScript.
		FREObject result = null;

		try
		{
			result = invoke(context, args);
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
			context.dispatchStatusEventAsync("ERROR", this.dumpException(e));
		}
		return result;
	}


	private String dumpException(final Exception e)
	{
		StringBuilder sb = new StringBuilder();

		sb.append("[ANE Exception] class:")
				.append(e.getClass().getName())
				.append(", message:")
				.append(e.getMessage())
				.append(", cause:")
				.append(e.getCause())
				.append(", stacktrace:");
		// Each frame is followed by a newline, and the first frame sits on the same line as
		// "stacktrace:".
		StackTraceElement[] eleArr = e.getStackTrace();
		for (StackTraceElement ste : eleArr)
		{
			sb.append(ste.toString()).append("\n");
		}

		return sb.toString();
	}
}
