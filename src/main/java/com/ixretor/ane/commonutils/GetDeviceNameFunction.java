/*
 * Collects the names of all accounts of type "com.google" and takes the first one. It returns the
 * part before its first "@", or null when there are no such accounts.
 */
package com.ixretor.ane.commonutils;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.LinkedList;
import java.util.List;

/**
 * 根据用户的第一个邮箱账户名称用来生成设备名
 *
 */
public class GetDeviceNameFunction extends FunctionBase
{
	@Override
	protected FREObject invoke(FREContext context, FREObject[] argv) throws Exception
	{
		Account[] accounts = AccountManager.get(context.getActivity().getApplicationContext()).getAccountsByType("com.google");
		List<String> possibleEmails = new LinkedList<String>();

		// A null or empty account array leaves the list empty, so the method returns null.
		if (accounts != null && (accounts.length > 0))
		{
			for (Account account : accounts)
			{
				possibleEmails.add(account.name);
			}
		}

		FREObject result = null;
		if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null)
		{
			String[] parts = possibleEmails.get(0).split("@");
			if (parts.length > 0 && parts[0] != null)
			{
				result = FREObject.newObject(parts[0]);
			}
		}
		return result;
	}

}
