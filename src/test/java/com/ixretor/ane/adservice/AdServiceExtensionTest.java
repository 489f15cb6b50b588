/*
 * Checks each ad-service function by calling it through the context's function map as AIR would,
 * then reads the log lines the tracker classes write to confirm what they were passed. Each test
 * gets a fresh activity and context from createContext. The listener test checks that a failing
 * listener doesn't stop the others and that a repeated registration runs only once. The last test
 * checks that a bad call becomes an ERROR status event instead of a thrown exception.
 */
package com.ixretor.ane.adservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdServiceExtensionTest
{
	private Activity activity;
	private FREContext context;

	@Before
	public void createContext()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdServiceExtension extension = new AdServiceExtension();
		// initialize() runs before createContext, the order AIR follows.
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
	}

	/**
	 * Calls the function directly and does not idle the main looper, so the tests see only what
	 * the call did synchronously.
	 */
	private FREObject call(String name, String... strings)
	{
		FREObject[] args = new FREObject[strings.length];
		for (int i = 0; i < strings.length; i++)
		{
			args[i] = FREObject.newObject(strings[i]);
		}
		return context.getFunctions().get(name).call(context, args);
	}

	/**
	 * The failure message lists the tag and every message logged under it, to show what was logged
	 * instead.
	 */
	private static void assertLogged(String tag, String message)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		assertTrue(tag + " " + messages, messages.contains(message));
	}

	@Test
	public void initGoogleAnalyticsStartsTrackerForActivity()
	{
		assertNull(call("initGoogleAnalytics"));
		// The tracker logs the activity's class name, so the plain Activity built here yields
		// android.app.Activity.
		assertLogged("GAV2", "activityStart android.app.Activity");
		assertLogged("GAV2", "dispatch");
	}

	@Test
	public void initInMobiReportsGoalsForAppId()
	{
		assertNull(call("initInMobi", "inmobi-app", "level-1"));
		assertLogged("IMAdTracker", "init appId:inmobi-app");
		assertLogged("IMAdTracker", "reportAppDownloadGoal");
		assertLogged("IMAdTracker", "reportCustomGoal level-1");
	}

	@Test
	public void initTapjoyConnectsAppId()
	{
		assertNull(call("initTapjoy", "tapjoy-app", "secret"));
		assertLogged("TapjoyConnect", "requestTapjoyConnect appId:tapjoy-app");
	}

	@Test
	public void initChartBoostLogsLengths()
	{
		assertNull(call("initChartBoost", "app", "sign"));
		// The expected text is built from the argument lengths: "app" has 3 characters and "sign"
		// has 4.
		assertLogged("AdService", "inmobi init appid:3, goal:4");
	}

	@Test
	public void onStartAndOnStopCallEachListenerOnce()
	{
		final List<String> calls = new ArrayList<String>();
		OnStartFunction.addOnStartListener(new OnStartListener()
		{
			@Override
			public void onStart(Activity a)
			{
				throw new IllegalStateException("first listener fails");
			}
		});
		OnStartListener onStart = new OnStartListener()
		{
			@Override
			public void onStart(Activity a)
			{
				assertSame(activity, a);
				calls.add("start");
			}
		};
		OnStartFunction.addOnStartListener(onStart);
		// The listener is registered twice, yet only one "start" is expected, so a repeat
		// registration must not add a second call.
		OnStartFunction.addOnStartListener(onStart);
		OnStopFunction.addOnStopListener(new OnStopListener()
		{
			@Override
			public void onStop(Activity a)
			{
				assertSame(activity, a);
				calls.add("stop");
			}
		});

		assertNull(call("onStart"));
		assertNull(call("onStop"));
		assertEquals("[start, stop]", calls.toString());
		// The exception thrown by the first listener must not surface as an ERROR event.
		assertTrue(context.getStatusEvents().isEmpty());
	}

	@Test
	public void missingArgumentBecomesErrorEvent()
	{
		// initTapjoy also reads a secret key as its second argument, so with one argument the read
		// past the end must come back as a status event rather than an exception.
		assertNull(call("initTapjoy", "tapjoy-app"));
		assertEquals(1, context.getStatusEvents().size());
		assertEquals("ERROR", context.getStatusEvents().get(0)[0]);
		assertTrue(context.getStatusEvents().get(0)[1].contains("ArrayIndexOutOfBoundsException"));
	}
}
