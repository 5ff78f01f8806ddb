package com.quaneria.universaltv;

import com.quaneria.universaltv.sdkData.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * Promo data from the SDK server, filled by SplashActivity's Retrofit call.
 */
public class Const {
    /**
     * Static, so they outlive the splash; the tests clear them before each run.
     */
    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static ArrayList<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static String CF;
    public static String CURL;
}
