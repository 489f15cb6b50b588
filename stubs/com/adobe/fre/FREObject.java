/*
 * Stand-in for the Adobe AIR runtime's FREObject, which only the AIR runtime supplies.
 * It holds the value and the properties that it was given; new FREObject() is an empty object.
 */
package com.adobe.fre;

import java.util.LinkedHashMap;
import java.util.Map;

public class FREObject
{
	private final Object value;
	private final Map<String, FREObject> properties = new LinkedHashMap<String, FREObject>();

	public FREObject()
	{
		this(null);
	}

	private FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value)
	{
		return new FREObject(value);
	}

	public String getAsString()
	{
		return (String) value;
	}

	public boolean getAsBool()
	{
		// A non-boolean value fails with a cast exception here, where AIR throws
		// FRETypeMismatchException.
		return (Boolean) value;
	}

	public FREObject getProperty(String name)
	{
		return properties.get(name);
	}

	@Override
	public String toString()
	{
		return properties.isEmpty() ? String.valueOf(value) : properties.toString();
	}

	public void setProperty(String name, FREObject propertyValue)
	{
		properties.put(name, propertyValue);
	}
}
