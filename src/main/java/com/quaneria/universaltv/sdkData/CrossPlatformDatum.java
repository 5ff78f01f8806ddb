/*
 * Gson bean for one promoted app. With no @SerializedName, Gson matches JSON keys to the field
 * names exactly, case and spelling included, so renaming a field leaves that value null.
 * AllHotlink and AccountwiseApp extend this class, so a field added here is read for all three
 * lists.
 */
package com.quaneria.universaltv.sdkData;

/**
 * One promoted app; the JSON names are the field names.
 */
public class CrossPlatformDatum {
    /**
     * A field stays null when the JSON lacks its key, and its getter then returns null.
     */
    private String AppName;
    private String Logo;
    private String PackageName;
    private String PromoBanner;
    private String ShortDiscription;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }
}
