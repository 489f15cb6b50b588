/*
 * Shows an alert dialog built from four string arguments: title, message, first button label and
 * second button label. It reports how the dialog closed through a "DIALOG_CLOSE" status event: "0"
 * for the first button, "1" for the second, "-1" for a back-key cancel. The method returns null at
 * once, so the outcome arrives only through that event.
 */
package com.ixretor.ane.commonutils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class OpenNativeDialogFunction extends FunctionBase
{

	@Override
	protected FREObject invoke(final FREContext context, final FREObject[] argv) throws Exception
	{
		// Fewer than four arguments throws here, and FunctionBase.call reports it as an "ERROR"
		// event before any dialog is shown.
		String dialogTitle = argv[0].getAsString();
		String dialogMessage = argv[1].getAsString();
		String btnLabel0 = argv[2].getAsString();
		String btnLabel1 = argv[3].getAsString();

		// Taken before the dialog is built, so presses in the first 500 ms are ignored. Example: a
		// back press 300 ms later is swallowed and the dialog stays open, while one at 800 ms
		// dismisses it and sends "-1".
		final long timestamp = System.currentTimeMillis();
		AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());

		builder.setMessage(dialogMessage);
		builder.setTitle(dialogTitle);

		builder.setPositiveButton(btnLabel0, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				Log.i("OpenNativeDialogFunction", "button 0 clicked");
				dialog.dismiss();
				context.dispatchStatusEventAsync("DIALOG_CLOSE", "0");
			}
		});

		// A null, empty or blank second label leaves the dialog with only the first button, so "1"
		// cannot be sent.
		if (btnLabel1 != null && !"".equals(btnLabel1.trim()))
		{
			builder.setNegativeButton(btnLabel1,
					new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							Log.i("OpenNativeDialogFunction", "button 1 clicked");
							dialog.dismiss();
							context.dispatchStatusEventAsync("DIALOG_CLOSE", "1");
						}

					});
		}

		builder.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				boolean isBubbleUp = true;
				// The back key is always consumed, so the dialog does not cancel by default; other
				// keys bubble up.
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					isBubbleUp = false;
					if (System.currentTimeMillis() - timestamp > 500)
					{
						Log.i("OpenNativeDialogFunction", "cancel dialog");
						dialog.dismiss();
						context.dispatchStatusEventAsync("DIALOG_CLOSE", "-1");
					}
					else
					{
						Log.i("OpenNativeDialogFunction", "ommit cancel event because of 500ms limit");
					}
				}
				// True means the key is handled, which holds only for the back key; every other
				// key is left to the dialog's default handling.
				return !isBubbleUp;
			}
		});

		builder.create().show();

		return null;
	}

}
