/*
 * Builds the query parameters for ad routing configuration requests and hands them, with the
 * caller's callback, to an MFHttp instance. Both getRouterInfo overloads send appId, adsType,
 * sdkVer and appVer, and they differ only in the URL: the deprecated one uses
 * URLConnection.ADS_ROUTER_INFO. getDefaultRouterInfo requests a per-app file path with no
 * parameters. On success it stores the response through MFAdsConfigFileManager, reports the
 * outcome and then forwards the response to the optional callback.
 */
package com.zalsaren.http;

import com.mfads.MFAdsManger;
import com.zalsaren.ZalsaRen;
import com.zalsaren.apm.MFAdsLoadReporter;
import com.zalsaren.file.MFAdsConfigFileManager;
import com.zalsaren.json.JsonTools;
import com.zalsaren.manager.DeviceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Note 广告配置相关请求
 *
 * */
public class ConfigRequest {
    /**
     * One MFHttp is created per ConfigRequest and is shared by every request it sends.
     */
    private MFHttp mfHttp = new MFHttp();
    private String TAG = "MF Http request";


    public ConfigRequest() {

    }

    /**
     * @deprecated 请使用 如下方法 ：getRouterInfo(String REQUEST_URL, String adsType, MFHttpCallBack httpCallBack) .
     * */
    @Deprecated
    public void getRouterInfo(String adsType, MFHttpCallBack httpCallBack) {
        String appId = MFAdsManger.getInstance().appID;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("adsType", adsType);
            // sdkVer is a fixed literal that the other overload repeats, so a change must touch
            // both.
            jsonObject.put("sdkVer", "0.0.18");
            jsonObject.put("appVer", DeviceManager.getInstance().getAppVersion());
        } catch (JSONException e) {
            // A failed put is only printed, and the request below still goes out with whichever
            // keys were added.
            e.printStackTrace();
        }
        mfHttp.syncGet(URLConnection.ADS_ROUTER_INFO, jsonObject, httpCallBack);
    }

    public void getRouterInfo(String REQUEST_URL, String adsType, MFHttpCallBack httpCallBack) {
        String appId = MFAdsManger.getInstance().appID;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("adsType", adsType);
            jsonObject.put("sdkVer", "0.0.18");
            jsonObject.put("appVer", DeviceManager.getInstance().getAppVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mfHttp.syncGet(REQUEST_URL, jsonObject, httpCallBack);
    }

    /**
     * 获取默认广告配置文件
     * */
    public void getDefaultRouterInfo(final String mfAdsType, final MFHttpCallBack callBack) {
        String appId = MFAdsManger.getInstance().appID;
        String fileName = ZalsaRen.getSourceAdsConfigFileName(mfAdsType);
        // The path is the base URL, then appId, a slash and the file name that ZalsaRen picks for
        // the ad type.
        String url = URLConnection.ADS_DEFAULT_ROUTER_INFO + appId + "/" + fileName;
        mfHttp.syncGet(url, new JSONObject(), new MFHttpCallBack() {
            @Override
            public void onResponseSuccess(String responseData) {
                JsonTools.obtainJSONObject(responseData);
                // The response is saved and reported before the caller sees it; a null callBack
                // skips only the forwarding.
                MFAdsConfigFileManager.getInstance().saveAdsDefaultConfig(mfAdsType, responseData);
                MFAdsLoadReporter.getInstance().reportMFAdsOssRouter(mfAdsType, "成功");
                if (callBack != null) {
                    callBack.onResponseSuccess(responseData);
                }
            }

            @Override
            public void onResponseFail(Exception e) {
                // On failure no file is written; the caller is told first and the failure is
                // reported afterwards.
                if (callBack != null) {
                    callBack.onResponseFail(e);
                }
                MFAdsLoadReporter.getInstance().reportMFAdsOssRouter(mfAdsType, "失败");
            }
        });
    }
}
