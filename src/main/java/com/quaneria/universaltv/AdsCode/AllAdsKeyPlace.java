package com.quaneria.universaltv.AdsCode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quaneria.universaltv.sdkData.AppPrefrence;
import com.quaneria.universaltv.sdkData.VideoAd;

import java.util.ArrayList;

import adnetwork.AdNetwork;

/**
 * Interstitial ads, asked of the ad network with the unit ids the splash stored, and the video
 * ads the splash received.
 */
public class AllAdsKeyPlace {
    /**
     * Static, so it outlives each screen; the tests clear it before each run.
     */
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    private static View interstitial;
    private static View betaInterstitial;

    public static void LoadInterstitialAds(Activity activity) {
        // Each load replaces the ad kept before, whether it was shown or not.
        interstitial = AdNetwork.load(activity, new AppPrefrence(activity).getAM_INTERTITIAL());
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        betaInterstitial = AdNetwork.load(activity, new AppPrefrence(activity).getAM_BETA());
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        show(activity, interstitial);
        // Cleared after showing, so a loaded ad shows at most once; showing it again needs a fresh
        // load.
        interstitial = null;
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        show(activity, betaInterstitial);
        betaInterstitial = null;
    }

    /**
     * Shows the loaded interstitial if there is one and opens the next screen in every case,
     * finishing the caller when finish is "True".
     */
    public static void ShowInterstitialAds(Activity activity, Class<?> next, String finish) {
        // The ad dialog opens on the caller before the next screen starts.
        ShowInterstitialAdsOnCreate(activity);
        activity.startActivity(new Intent(activity, next));
        // Exact, case-sensitive match: "true" or null leaves the caller open.
        if ("True".equals(finish)) {
            activity.finish();
        }
    }

    private static void show(Activity activity, View ad) {
        if (ad != null) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(ad);
            dialog.show();
        }
    }
}
