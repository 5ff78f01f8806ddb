/*
 * Root Gson bean of the SDK server's reply. It holds the show flag, four app lists and the
 * json_data settings, each bound by @SerializedName to the server's key. A missing key leaves its
 * list null rather than empty, so iterating it without a check would throw.
 */
package com.quaneria.universaltv.sdkData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The SDK server's record for this app.
 */
public class SdkMainModel {
    /**
     * IntroSplashTest expects this flag, "1", to reach AllCommonKeyPlace.flag.
     */
    @SerializedName("ads_show_flag")
    private String adsShowFlag;
    @SerializedName("Cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("All_hotlink")
    private List<AllHotlink> allHotlink;
    @SerializedName("Accountwise_App")
    private List<AccountwiseApp> accountwiseApp;
    /**
     * Each element is read into a VideoAd by field name. IntroSplashTest expects exactly one, "QR
     * Scanner", to end up in AllAdsKeyPlace.videoAds.
     */
    @SerializedName("Video_ads")
    private List<VideoAd> videoAds;
    @SerializedName("json_data")
    private JsonData jsonData;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }
}
