/*
 * Gson bean for one entry of Video_ads. With no annotations, Gson matches keys to field names
 * exactly, so each field must be spelt as it is in the JSON. Every field is a String, including
 * the skip time, ratio, rating and downloads. Turning them into numbers is left to the reader, and
 * Integer.parseInt or Float.parseFloat throws on null or non-numeric text.
 */
package com.quaneria.universaltv.sdkData;

/**
 * One video ad; the JSON names are the field names.
 */
public class VideoAd {
    /**
     * Gson sets these private fields directly, so the setters serve only code that builds a
     * VideoAd by hand.
     */
    private String AppName;
    private String AppLogo;
    private String AppDescription;
    private String VideoUrl;
    private String VideoSkipTime;
    private String AppDownloadLink;
    private String VideoRatio;
    private String AppRating;
    private String ReviewUser;
    private String Downloads;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppLogo() {
        return AppLogo;
    }

    public void setAppLogo(String appLogo) {
        AppLogo = appLogo;
    }

    public String getAppDescription() {
        return AppDescription;
    }

    public void setAppDescription(String appDescription) {
        AppDescription = appDescription;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return VideoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        VideoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return AppDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        AppDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return VideoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        VideoRatio = videoRatio;
    }

    public String getAppRating() {
        return AppRating;
    }

    public void setAppRating(String appRating) {
        AppRating = appRating;
    }

    public String getReviewUser() {
        return ReviewUser;
    }

    public void setReviewUser(String reviewUser) {
        ReviewUser = reviewUser;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }
}
