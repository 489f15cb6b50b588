/*
 * Runs one extension function end to end outside AIR under Robolectric, so any initializer and
 * function can be tried by setting system properties, without writing a dedicated test.
 */
package com.ixretor.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays AIR's part once: loads the initializer named by -Dinitializer, creates its context, calls
 * -Dfunction with the comma-separated strings of -Darguments, and prints the result and status events.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	@Test
	public void run() throws Exception
	{
		// The initializer class needs a no-argument constructor, and an unset -Dinitializer makes
		// this lookup fail.
		FREExtension extension = (FREExtension) Class.forName(System.getProperty("initializer"))
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		// Functions read the activity from the context, so it must be set before any call; setup()
		// takes it through create, start and resume.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		context.setActionScriptData(new FREObject());

		String arguments = System.getProperty("arguments", "");
		// An empty property means no arguments rather than one empty string, and the limit of -1
		// keeps trailing empty fields, so "a,," gives three arguments.
		String[] strings = arguments.isEmpty() ? new String[0] : arguments.split(",", -1);
		FREObject[] args = new FREObject[strings.length];
		for (int i = 0; i < strings.length; i++)
		{
			args[i] = FREObject.newObject(strings[i]);
		}
		// An unknown -Dfunction gets null from the map and fails here with a NullPointerException.
		FREObject result = context.getFunctions().get(System.getProperty("function")).call(context, args);
		// Runs any tasks queued on the main looper, so events they dispatch are printed too.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("result: " + result);
		for (String[] event : context.getStatusEvents())
		{
			System.out.println("status event: " + event[0] + " " + event[1]);
		}
	}
}
