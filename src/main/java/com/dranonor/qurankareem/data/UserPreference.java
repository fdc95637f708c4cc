/*
 * Wraps one private SharedPreferences file, named after the app's package, behind typed read and
 * write overloads, plus an ad-free flag kept under a key read from resources. The constructor runs
 * init, so every method works on the same preferences instance.
 */
package com.dranonor.qurankareem.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranonor.qurankareem.MyApp;
import com.dranonor.qurankareem.R;

public class UserPreference {

	private SharedPreferences mSharedPref;


	public UserPreference(Context context) {
		init(context);
	}

	public void init(Context context) {

		// The null check makes later init calls no-ops, so the preferences opened with the first
		// context are kept.
		if (mSharedPref == null)
			mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

	}

	public String read(String key, String defValue) {
		return mSharedPref.getString(key, defValue);
	}

	public void write(String key, String value) {
		SharedPreferences.Editor prefsEditor = mSharedPref.edit();
		prefsEditor.putString(key, value);
		// apply updates the in-memory values at once and writes to disk in the background.
		prefsEditor.apply();
	}

	public boolean read(String key, boolean defValue) {
		return mSharedPref.getBoolean(key, defValue);
	}

	public void write(String key, boolean value) {
		SharedPreferences.Editor prefsEditor = mSharedPref.edit();
		prefsEditor.putBoolean(key, value);
		prefsEditor.apply();
	}

	public Integer read(String key, int defValue) {
		return mSharedPref.getInt(key, defValue);
	}

	public void write(String key, Integer value) {
		// A null Integer here, or a null Long below, is unboxed and throws NullPointerException.
		mSharedPref.edit().putInt(key, value).apply();
	}

	public void write(String key, Long value) {
		mSharedPref.edit().putLong(key, value).apply();
	}

	/**
	 * Resolved once, when the class is first loaded.
	 */
	public static final String REMOVE_ADS = MyApp.Companion.getString(R.string.pref_remove_ads_key);

	public void saveAdFreeValue(boolean isAdFree) {
		write(REMOVE_ADS, isAdFree);
	}

	public boolean isAdFree() {
		// Returns false until saveAdFreeValue has stored a value.
		return read(REMOVE_ADS, false);
	}

}
