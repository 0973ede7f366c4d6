/*
 * Carries app version details for iOS and for Android, three strings per platform: a version, a
 * status and a url. It has no logic and no explicit constructor, so every field starts null until
 * its setter is called.
 */
package com.mobile.lnappcompany.entity;

public class VersionUpdateBean {
    /**
     * The field sets for each platform mirror each other. All values are text, so any comparison
     * of versions or check of a status has to parse them outside this class.
     */
    private String ios_version;
    private String ios_version_status;
    private String ios_version_url;
    private String android_version;
    private String android_version_status;
    private String android_version_url;

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getIos_version_status() {
        return ios_version_status;
    }

    public void setIos_version_status(String ios_version_status) {
        this.ios_version_status = ios_version_status;
    }

    public String getIos_version_url() {
        return ios_version_url;
    }

    public void setIos_version_url(String ios_version_url) {
        this.ios_version_url = ios_version_url;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getAndroid_version_status() {
        return android_version_status;
    }

    public void setAndroid_version_status(String android_version_status) {
        this.android_version_status = android_version_status;
    }

    public String getAndroid_version_url() {
        return android_version_url;
    }

    public void setAndroid_version_url(String android_version_url) {
        this.android_version_url = android_version_url;
    }
}
