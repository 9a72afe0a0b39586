// Stand-in for an ad SDK (com.dxsdk.ad), written from this project's callers.
package com.dxsdk.ad;

public class DxAdError {
    private final int mErrorCode;
    private final String mErrorMsg;

    public DxAdError(int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public String toString() {
        return "DxAdError{code=" + mErrorCode + ", msg=" + mErrorMsg + "}";
    }
}
