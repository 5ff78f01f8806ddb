/*
 * Wraps the private "SDK PREFS" SharedPreferences. Every setter stores one string under a key that
 * matches its own suffix, and each of the five getters reads one of those keys back, giving ""
 * when nothing was stored. IntroSplashTest reads AM_INTERTITIAL straight from this file by name,
 * so renaming the file or that key breaks the test.
 */
package com.quaneria.universaltv.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings the splash stores from the SDK server, each under its own name.
 */
public class AppPrefrence {
    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        preferences = context.getSharedPreferences("SDK PREFS", Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk later, so a getter called
     * right after a setter already sees the new value.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        put("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        put("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        put("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put("AM_RECT_BIG_HOME", value);
    }

    public void setAM_Adaptive_Banner(String value) {
        put("AM_Adaptive_Banner", value);
    }

    public void setFB_AppID(String value) {
        put("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        put("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        put("FB_BANNER_HOME", value);
    }

    /**
     * A getter key must match its setter key letter for letter, including the AM_INTERTITIAL
     * spelling. If the keys differ, the getter quietly returns "" and the caller passes that empty
     * id on.
     */
    public String getAM_INTERTITIAL() {
        return preferences.getString("AM_INTERTITIAL", "");
    }

    public String getAM_BETA() {
        return preferences.getString("AM_BETA", "");
    }

    public String getAM_NATIVE_BIG_HOME() {
        return preferences.getString("AM_NATIVE_BIG_HOME", "");
    }

    public String getFB_Native_Banner_HOME() {
        return preferences.getString("FB_Native_Banner_HOME", "");
    }

    public String getAM_Adaptive_Banner() {
        return preferences.getString("AM_Adaptive_Banner", "");
    }
}
