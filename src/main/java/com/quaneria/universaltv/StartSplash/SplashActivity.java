/*
 * Shows the splash screen while two independent requests fetch the same remote app and ad
 * configuration, then moves on after a fixed delay. A Retrofit call fills the static lists in
 * Const, the ad ids in AppPrefrence and AllAdsKeyPlace.videoAds, and starts interstitial loads. A
 * Volley GET to url fills the AllCommonKeyPlace lists that later screens show. State is shared
 * only through static fields on Const, AllCommonKeyPlace and AllAdsKeyPlace, so the order in which
 * the two replies arrive before callHome's timer fires decides what the next screen sees.
 */
package com.quaneria.universaltv.StartSplash;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.AppModel;
import com.quaneria.universaltv.Const;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.TvActivity.StartActivity;
import com.quaneria.universaltv.sdkData.APIClient;
import com.quaneria.universaltv.sdkData.APIInterface;
import com.quaneria.universaltv.sdkData.AccountwiseApp;
import com.quaneria.universaltv.sdkData.AllHotlink;
import com.quaneria.universaltv.sdkData.AppPrefrence;
import com.quaneria.universaltv.sdkData.CrossPlatformDatum;
import com.quaneria.universaltv.sdkData.JsonData;
import com.quaneria.universaltv.sdkData.SdkMainModel;
import com.quaneria.universaltv.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {


    /**
     * Created in onCreate before the Retrofit call is enqueued, so it is ready when onResponse
     * writes the ad ids through it.
     */
    AppPrefrence appPrefrence;
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AccountwiseApp> accountwiseAppArrayList;
    List<AllHotlink> hotlinkArrayList;
    /**
     * Starts empty, but the response may replace it with null, which the null check before the
     * video loop handles.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();

    /**
     * Target of the Volley GET in getdata; the app package and id are fixed in the query string.
     */
    private static String url = APIClient.BASE_URL + "Displayrecord.php?PackageName=com.quaneria.universaltv&&DAId=154";
    /**
     * These three hold the last arrays parsed by getdata and are read nowhere else in this class.
     */
    JSONArray crossPlatformJson = null;
    JSONArray hotlinkJson = null;
    JSONArray accountwiseJson = null;
    JSONObject jsonObj;
    /**
     * A new queue is made on each getdata call, and both Volley listeners stop it after a single
     * reply.
     */
    RequestQueue requestQueue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Volley request runs in parallel with the Retrofit call below and is not awaited;
        // callHome decides the next screen from AllCommonKeyPlace.mainlist, which is filled only
        // if this request answers within the delay.
        getdata();
        appPrefrence = new AppPrefrence(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<SdkMainModel> call = apiInterface.doGetListResources();
        // Every outcome (success, exception while parsing, or network failure) ends in callHome,
        // so the splash never stalls on a bad response.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {

                try {
                    // A null body throws here and lands in the catch block, which still calls
                    // callHome.
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();

                    // A later splash in the same process fills these lists afresh.
                    Const.crossPlatformData.clear();
                    Const.sdkAdData.clear();
                    // Hotlinks go first in crossPlatformData, and only the first two (indexes 0
                    // and 1) also go to sdkAdData; with 5 hotlinks, sdkAdData gets 2 entries and
                    // crossPlatformData starts with all 5.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int a = 0; a < hotlinkArrayList.size(); a++) {

                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();

                            crossPlatformDatum.setAppName(hotlinkArrayList.get(a).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(a).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(a).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(a).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(a).getShortDiscription());

                            if (a < 2) {
                                Const.sdkAdData.add(crossPlatformDatum);
                            }

                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Cross-platform entries are appended after the hotlinks and never go to
                    // sdkAdData.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int a = 0; a < crossPlatformDatumList.size(); a++) {

                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();

                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(a).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(a).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(a).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(a).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(a).getShortDiscription());

                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Account-wise apps are appended last, so crossPlatformData keeps the order
                    // hotlinks, cross-platform, account-wise.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int a = 0; a < accountwiseAppArrayList.size(); a++) {
                            CrossPlatformDatum accountwiseApp = new CrossPlatformDatum();

                            accountwiseApp.setAppName(accountwiseAppArrayList.get(a).getAppName());
                            accountwiseApp.setLogo(accountwiseAppArrayList.get(a).getLogo());
                            accountwiseApp.setPackageName(accountwiseAppArrayList.get(a).getPackageName());
                            accountwiseApp.setPromoBanner(accountwiseAppArrayList.get(a).getPromoBanner());
                            accountwiseApp.setShortDiscription(accountwiseAppArrayList.get(a).getShortDiscription());

                            Const.crossPlatformData.add(accountwiseApp);
                        }
                    }

                    // With no hotlinks, sdkAdData falls back to a copy of the whole combined list;
                    // with 0 hotlinks, 3 cross-platform and 4 account-wise entries it holds all 7.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }

                    // A missing JsonData throws here and goes to the catch block, so
                    // crossPlatformData is already filled but no ad ids, video ads or interstitial
                    // loads are set up.
                    JsonData jsonData = response.body().getJsonData();

                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();

                    // The show flag and each ad unit id are written through AppPrefrence for later
                    // screens to read.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // Cleared even when the response has no video list, so a null list leaves
                    // videoAds empty.
                    AllAdsKeyPlace.videoAds.clear();
                    if (videoAdsArrayList != null) {
                        for (int b = 0; b < videoAdsArrayList.size(); b++) {

                            // Each entry is copied field by field into a new VideoAd, so videoAds
                            // holds new objects, not the parsed ones.
                            VideoAd videoAd = new VideoAd();

                            videoAd.setAppName(videoAdsArrayList.get(b).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(b).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(b).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(b).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(b).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(b).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(b).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(b).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(b).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(b).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }

                    }

                    // Interstitial loads start only after a fully parsed response; on the catch or
                    // failure path callHome runs without this preload.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);

                    // Logs the size of the combined list under the error tag.
                    Log.e("SDKError", "t.getMessage()" + Const.crossPlatformData.size());
                    callHome();

                } catch (Exception e) {
                    e.printStackTrace();
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf keeps the log call from failing when the throwable has no
                // message.
                Log.e("SDKError", String.valueOf(t.getMessage()));
                callHome();
            }
        });


    }


    /**
     * Sends a GET to url and parses the reply into the static AllCommonKeyPlace lists, with no
     * result passed back to the caller.
     */
    public void getdata() {
        com.android.volley.Response.Listener<String> stringListener = new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // This queue serves only this request, so its threads stop once it answers.
                requestQueue.stop();
                if (response != null) {
                    try {
                        jsonObj = new JSONObject(response);
                        // A missing ads_show_flag key throws before mainlist is cleared, so
                        // mainlist keeps whatever it held before.
                        AllCommonKeyPlace.flag = jsonObj.getString("ads_show_flag");
                        // Cleared once here, because each of the three parsers below appends to
                        // mainlist and does not clear it.
                        AllCommonKeyPlace.mainlist.clear();

                        // Cross Platform JSON Call
                        crossPlatformJson = jsonObj.getJSONArray("Cross_platform_data");
                        // The arrays are read in turn, so a missing later key such as All_hotlink
                        // leaves the cross-platform entries already added to mainlist and skips
                        // the rest.
                        jsonCrossData(crossPlatformJson);

                        // Hotlink JSON Call
                        hotlinkJson = jsonObj.getJSONArray("All_hotlink");
                        jsonHotData(hotlinkJson);

                        // Account-wise apps JSON Call
                        accountwiseJson = jsonObj.getJSONArray("Accountwise_App");
                        jsonAcData(accountwiseJson);

                    } catch (JSONException e) {

                    }

                }
            }
        };

        // Network errors are ignored; mainlist then stays as it was and callHome goes to
        // StartActivity.
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
            }
        };

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, stringListener, errorListener);
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        // Each attempt times out after 3000 ms, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Refills CrossData from the array and appends each entry to mainlist, which getdata clears
     * before the three lists are parsed.
     */
    public void jsonCrossData(JSONArray apps) {

        AllCommonKeyPlace.CrossData.clear();
        for (int i = 0; i < apps.length(); i++) {
            try {
                JSONObject cp = apps.getJSONObject(i);
                AppModel appModel = new AppModel();

                // All four keys are required; if one is missing, the catch breaks out of the loop,
                // so with 4 entries and entry 2 lacking Logo, only entries 0 and 1 are kept.
                String appname = cp.getString("AppName");
                String pname = cp.getString("PackageName");
                String logo = cp.getString("Logo");
                String banner = cp.getString("PromoBanner");


                appModel.setAppname(appname);
                appModel.setPackageName(pname);
                appModel.setThumbnailUrl(logo);
                appModel.setBannerurl(banner);


                AllCommonKeyPlace.CrossData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
    }


    /**
     * Parses the array the same way as jsonCrossData but refills HotData, and it also stops at the
     * first entry that is missing a key.
     */
    public void jsonHotData(JSONArray apps) {

        AllCommonKeyPlace.HotData.clear();
        for (int i = 0; i < apps.length(); i++) {
            try {
                JSONObject cp = apps.getJSONObject(i);
                AppModel appModel = new AppModel();

                String appname = cp.getString("AppName");
                String pname = cp.getString("PackageName");
                String logo = cp.getString("Logo");
                String banner = cp.getString("PromoBanner");


                appModel.setAppname(appname);
                appModel.setPackageName(pname);
                appModel.setThumbnailUrl(logo);
                appModel.setBannerurl(banner);


                AllCommonKeyPlace.HotData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);


            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Parses the array the same way again, but into AllAppData, which ThankActivity shuffles
     * before showing it.
     */
    public void jsonAcData(JSONArray apps) {

        AllCommonKeyPlace.AllAppData.clear();
        for (int i = 0; i < apps.length(); i++) {
            try {
                JSONObject cp = apps.getJSONObject(i);
                AppModel appModel = new AppModel();

                String appname = cp.getString("AppName");
                String pname = cp.getString("PackageName");
                String logo = cp.getString("Logo");
                String banner = cp.getString("PromoBanner");


                appModel.setAppname(appname);
                appModel.setPackageName(pname);
                appModel.setThumbnailUrl(logo);
                appModel.setBannerurl(banner);


                AllCommonKeyPlace.AllAppData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);


            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Waits 6000 ms so the network calls and ad loads have time to finish, then shows an
     * interstitial before opening the next screen, unless this splash was closed or recreated
     * in the meantime.
     */
    public void callHome() {
        // The Handler is bound to the calling thread's looper; Retrofit on Android calls back on
        // the main thread by default, so run executes there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // Go to the promo screen when promo apps were loaded, otherwise straight to the start screen
                if (!AllCommonKeyPlace.mainlist.isEmpty()) {
                    // mainlist is filled only by the Volley reply, so if that reply is slow, fails
                    // or cannot be parsed, the user goes to StartActivity.
                    AllAdsKeyPlace.ShowInterstitialAds(SplashActivity.this, SkipActivity.class, "True");
                } else {
                    AllAdsKeyPlace.ShowInterstitialAds(SplashActivity.this, StartActivity.class, "True");
                }
            }
        }, 6000);
    }
}
