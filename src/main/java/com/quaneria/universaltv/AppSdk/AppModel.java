/*
 * Plain mutable holder for one promoted app: its name, thumbnail URL, package name and banner URL.
 * The adapters read the name and thumbnail for display and the package name to build a store link.
 */
package com.quaneria.universaltv.AppSdk;

public class AppModel {

    private String Appname;
    private String thumbnailUrl;
    private String PackageName;
    private String bannerurl;

    public AppModel() {
    }

    /**
     * Arguments are stored as given, with no null checks, so a null package name later reaches the
     * store link as the text null through string concatenation.
     */
    public AppModel(String Appname, String thumbnailUrl,String PackageName,String bannerurl) {
        this.Appname = Appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName=PackageName;
        this.bannerurl=bannerurl;
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String Appname) {
        this.Appname = Appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        this.PackageName = packageName;
    }
}
