package com.ixretor.ane.adservice;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * This class is the extension class which acts as the first entry point when AIR wants to call native code.
 * AIR first calls the method of this class. In this, we have created an object of AdServiceContext, and
 * the AIR SDK calls the function of this class which is {@link AdServiceContext#getFunctions()} to
 * get the list of all the functions, which is the entry point for all the hidden methods (the methods which
 * we want to use).
 */
public class AdServiceExtension implements FREExtension
{

	// =================================== Member Variables ===================================

	private AdServiceContext ctx;

	// =================================== Methods ===================================

	@Override
	public FREContext createContext(String extId)
	{
		// Returns the single context made in initialize; it is null before initialize and after
		// dispose.
		return ctx;
	}

	@Override
	public void dispose()
	{
		// dispose must follow initialize, or ctx is null here and this call throws.
		ctx.dispose();
		ctx=null;
	}

	@Override
	public void initialize()
	{
		ctx = new AdServiceContext();
	}


}
