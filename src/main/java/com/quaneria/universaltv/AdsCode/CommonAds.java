/*
 * Fills a screen's ad slots with the view AdNetwork.load returns for a unit id read from
 * AppPrefrence. Each public method picks one stored id and hands the result to fill, which either
 * shows the ad in the container or hides the slot. No view is kept in a field, so every call asks
 * for a new one.
 */
package com.quaneria.universaltv.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.quaneria.universaltv.sdkData.AppPrefrence;

import adnetwork.AdNetwork;

/**
 * Native and banner ads, asked of the ad network with the unit ids the splash stored. A
 * container with no ad is hidden.
 */
public class CommonAds {

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        fill(AdNetwork.load(activity, new AppPrefrence(activity).getAM_NATIVE_BIG_HOME()), adsContainer, rlBanner);
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        fill(AdNetwork.load(activity, new AppPrefrence(activity).getFB_Native_Banner_HOME()), adsContainer, rlBanner);
    }

    public static void BannerAds(Activity activity, RelativeLayout ban) {
        fill(AdNetwork.load(activity, new AppPrefrence(activity).getAM_Adaptive_Banner()), ban, ban);
    }

    /**
     * With a null ad both layouts are hidden, so an empty slot takes no room on screen. BannerAds
     * passes the same layout as container and frame. removeAllViews runs before addView so that a
     * second call replaces the first ad and does not stack a second one beside it.
     */
    private static void fill(View ad, RelativeLayout container, RelativeLayout frame) {
        if (ad == null) {
            container.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
            return;
        }
        container.removeAllViews();
        container.addView(ad);
        container.setVisibility(View.VISIBLE);
        frame.setVisibility(View.VISIBLE);
    }
}
