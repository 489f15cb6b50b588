package com.ixretor.ane.commonutils;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class NavigateToAppFunction extends FunctionBase
{
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		// argv[0] is the package name; false when no app of that package can be launched.
		Intent intent = context.getActivity().getPackageManager().getLaunchIntentForPackage(argv[0].getAsString());
		if (intent == null)
		{
			return FREObject.newObject(false);
		}
		// Returns true as soon as the start is requested; it does not wait for the other app to
		// come up.
		context.getActivity().startActivity(intent);
		return FREObject.newObject(true);
	}

}
