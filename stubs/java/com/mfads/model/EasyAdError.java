// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads.model;

/** Why an ad request failed. */
public class EasyAdError {
    public String code;
    public String msg;

    public EasyAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
