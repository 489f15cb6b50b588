/*
 * Extension entry point that creates a new CommonUtilsContext for every context request, whatever
 * the extension id. Its initialize and dispose do nothing.
 */
package com.ixretor.ane.commonutils;

import android.telephony.PhoneStateListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CommonUtilsExtension extends PhoneStateListener implements FREExtension
{

	// =================================== Methods ===================================

	@Override
	public FREContext createContext(String extId)
	{
		return new CommonUtilsContext();
	}

	@Override
	public void initialize()
	{
	}

	@Override
	public void dispose()
	{

	}
}
