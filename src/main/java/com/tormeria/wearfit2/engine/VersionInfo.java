package com.tormeria.wearfit2.engine;

/**
 * An app release for UpdateManager: the APK download URL, the file name to save it as and the
 * release notes.
 */
public class VersionInfo {
    private String url;
    private String name;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
