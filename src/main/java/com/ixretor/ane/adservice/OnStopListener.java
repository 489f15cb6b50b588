/*
 * Callback that OnStopFunction runs with the AIR activity.
 */
package com.ixretor.ane.adservice;

import android.app.Activity;

public interface OnStopListener
{
	public void onStop(Activity activity);

}
