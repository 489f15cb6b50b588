/*
 * Base for the commonutils native functions. call runs the subclass's invoke, and if it throws,
 * prints the stack trace and sends an "ERROR" status event whose text dumpException builds. A
 * failed call returns null.
 */
package com.ixretor.ane.commonutils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public abstract class FunctionBase implements FREFunction
{
	protected abstract FREObject invoke(FREContext context, FREObject[] args) throws Exception;

	@Override
	public FREObject call(final FREContext context, FREObject[] args)
	{
		// Remains null when invoke throws.
		FREObject result = null;

		try
		{
			result = invoke(context, args);
		}
		catch (Exception e)
		{
			e.printStackTrace();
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
		// Frames are separated by newlines, and the first one directly follows "stacktrace:".
		StackTraceElement[] eleArr = e.getStackTrace();
		for (StackTraceElement ste : eleArr)
		{
			sb.append(ste.toString()).append("\n");
		}

		return sb.toString();
	}
}
