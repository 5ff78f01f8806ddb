/*
 * Wraps a private SharedPreferences file that stores one boolean under the key held in today.
 * Intro reads it to skip the intro and sets it once the user taps start.
 */
package com.quaneria.universaltv.Constant;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public String today="today";

    public AppPref(Context activity) {
        this.appSharedPref = activity.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();

    }

    public boolean getisfirst() {
        return appSharedPref.getBoolean(today, false);
    }

    public void setisfirst(boolean isfirsttime) {
        // commit writes synchronously on the calling thread.
        prefEditor.putBoolean(today, isfirsttime).commit();
    }
}
