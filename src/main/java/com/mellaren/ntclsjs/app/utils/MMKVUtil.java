package com.mellaren.ntclsjs.app.utils;

import android.preference.PreferenceManager;

import com.mellaren.ntclsjs.app.App;

/** Kept in the default SharedPreferences: MMKV's native library does not load on the JVM host. */
public class MMKVUtil {
    private static final MMKVUtil INSTANCE = new MMKVUtil();

    public static MMKVUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the preferences on every call and needs App.onCreate to have run.
     */
    public String get(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.get()).getString(key, defaultValue);
    }
}
