/*
 * Read-only holder for the newest release's number, name, notes and download address. It has no
 * setters or constructor, so its values arrive by filling the fields directly, as deserialization
 * does.
 */
package com.dorsaro.yybstore.model;

/**
 * The newest release of the app.
 */
public class AppUpdateVersionInfoEntity extends Entity {
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String updateUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
