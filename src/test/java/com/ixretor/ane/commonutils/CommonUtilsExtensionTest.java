/*
 * Drives each common-utility function through the context's function map under Robolectric. Each
 * test first sets up fake device state (a permission, MAC address, device id, active network,
 * launchable app or accounts), then checks the returned FREObject or the status events. call idles
 * the main looper after every function, so dialogs shown and events dispatched there are in place
 * before the assertions run. The dialog tests read button codes and the back-key timing from
 * DIALOG_CLOSE events, and the last test checks that too few arguments turn into an ERROR event.
 */
package com.ixretor.ane.commonutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsExtensionTest
{
	private Activity activity;
	private FREContext context;

	@Before
	public void createContext()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new CommonUtilsExtension().createContext("");
		context.setActivity(activity);
		// getSystemInfo fills this object with its properties, which deviceValuesComeBack checks
		// by comparing it with the returned result.
		context.setActionScriptData(new FREObject());
	}

	private FREObject call(String name, String... strings)
	{
		FREObject[] args = new FREObject[strings.length];
		for (int i = 0; i < strings.length; i++)
		{
			args[i] = FREObject.newObject(strings[i]);
		}
		FREObject result = context.getFunctions().get(name).call(context, args);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	private AlertDialog openDialog(String label1)
	{
		// The fourth argument labels the negative button; the dialog is then taken from
		// Robolectric's record of the most recently shown alert.
		assertNull(call("openNativeDialog", "Title", "Message", "OK", label1));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void assertEvents(String... codeLevelPairs)
	{
		// Takes code and level pairs in dispatch order, so four strings mean two events; the size
		// check also makes assertEvents() with no pairs assert that nothing was dispatched.
		assertEquals(codeLevelPairs.length / 2, context.getStatusEvents().size());
		for (int i = 0; i < codeLevelPairs.length; i += 2)
		{
			assertArrayEquals(new String[] { codeLevelPairs[i], codeLevelPairs[i + 1] },
					context.getStatusEvents().get(i / 2));
		}
	}

	private static void pressBack(AlertDialog dialog)
	{
		// The key goes through the window's decor view, the route a real key press takes to reach
		// the dialog.
		View decor = dialog.getWindow().getDecorView();
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// As on a device, a window that the key down closed gets no key up.
		if (dialog.isShowing())
		{
			decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
	}

	@Test
	public void dialogButtonsSendTheirCodes()
	{
		AlertDialog dialog = openDialog("Cancel");
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		openDialog("Cancel").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button sends level "0" and the negative button "1", in click order.
		assertEvents("DIALOG_CLOSE", "0", "DIALOG_CLOSE", "1");

		// A blank label (one space) hides the negative button instead of showing an empty one.
		assertEquals(View.GONE, openDialog(" ").getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void dialogBackKeyClosesOnlyAfter500ms() throws Exception
	{
		// The first dialog of a run can take 500 ms to load its classes.
		openDialog("").dismiss();
		// Opened just after the warm-up dialog, so its 500 ms starts now; a back press within that
		// time must leave it open and dispatch nothing.
		AlertDialog dialog = openDialog("");
		pressBack(dialog);
		assertTrue(dialog.isShowing());
		assertEvents();

		// 600 ms leaves a 100 ms margin past the 500 ms window.
		Thread.sleep(600);
		pressBack(dialog);
		assertFalse(dialog.isShowing());
		// The back key closes the dialog with level "-1", distinct from both button codes.
		assertEvents("DIALOG_CLOSE", "-1");
	}

	@Test
	public void deviceValuesComeBack()
	{
		// Granted so that the device id can be read from TelephonyManager.
		shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// The MAC is set on the connection info that Robolectric's WifiManager hands out.
		shadowOf(wifi.getConnectionInfo()).setMacAddress("12:34:56:78:9a:bc");
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

		assertEquals("12:34:56:78:9a:bc", call("getMacAddress").getAsString());
		assertEquals("356938035643809", call("getDeviceId").getAsString());
		FREObject info = call("getSystemInfo");
		// The result is the context's actionScriptData object itself, now carrying MAC and IMEI
		// properties.
		assertEquals(context.getActionScriptData(), info);
		assertEquals("12:34:56:78:9a:bc", info.getProperty("MAC").getAsString());
		assertEquals("356938035643809", info.getProperty("IMEI").getAsString());
	}

	@Test
	public void networkAvailabilityFollowsActiveNetwork()
	{
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(call("isNetworkAvailable").getAsBool());
		// With no active network, the function reports false rather than failing.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(call("isNetworkAvailable").getAsBool());
	}

	@Test
	public void navigateToAppStartsInstalledApp()
	{
		ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
		// A launch intent is found only for an activity with a MAIN/LAUNCHER filter, so both the
		// activity and its filter are registered.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);

		assertTrue(call("navigateToApp", "com.example.game").getAsBool());
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
		// An unknown package returns false and starts no activity.
		assertFalse(call("navigateToApp", "com.example.unknown").getAsBool());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void deviceNameIsFirstGoogleAccountName()
	{
		// With no accounts at all, the function returns null.
		assertNull(call("getDeviceName"));
		AccountManager accounts = AccountManager.get(activity);
		shadowOf(accounts).addAccount(new Account("first.player@gmail.com", "com.google"));
		shadowOf(accounts).addAccount(new Account("second@gmail.com", "com.google"));
		assertEquals("first.player", call("getDeviceName").getAsString());
	}

	@Test
	public void missingArgumentBecomesErrorEvent()
	{
		// openNativeDialog needs four arguments; with two, the missing button labels surface as an
		// ERROR event whose message names the exception.
		assertNull(call("openNativeDialog", "Title", "Message"));
		assertEquals(1, context.getStatusEvents().size());
		assertEquals("ERROR", context.getStatusEvents().get(0)[0]);
		assertTrue(context.getStatusEvents().get(0)[1].contains("ArrayIndexOutOfBoundsException"));
	}
}
