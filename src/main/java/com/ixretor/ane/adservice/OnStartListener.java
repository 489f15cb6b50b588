/*
 * Callback that OnStartFunction runs with the AIR activity.
 */
package com.ixretor.ane.adservice;

import android.app.Activity;

public interface OnStartListener
{
	public void onStart(Activity activity);

}
