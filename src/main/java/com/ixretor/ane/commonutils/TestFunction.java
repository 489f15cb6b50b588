/*
 * Returns null to ActionScript for any call, without reading its arguments.
 */
package com.ixretor.ane.commonutils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class TestFunction extends FunctionBase
{

	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		return null;
	}

}
