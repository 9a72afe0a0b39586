/*
 * Seeds each ad type's local filter config from bundled assets, then asks a region-specific server
 * for fresh routing config, all on one background task started by doInit. Per ad type the
 * encrypted filter file is the shared state: copyDefaultConfig must run first, because
 * getFetchFilterConfigBaseUrl reads isCN from that file and the response handler merges into its
 * "release" section. Network fetches happen at most once per calendar day, unless the app ID
 * changed. The day of the last run is stored in a separate plain file. After the fetch step,
 * initialization is reported and the optional InitCallBack fires. The shield-ads flag from each
 * response is persisted per type through MFAdsManger.
 */
package com.zalsaren.config;

import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.utils.EALog;
import com.zalsaren.DateUtils;
import com.zalsaren.MFConfig;
import com.zalsaren.MFExecutorService;
import com.zalsaren.ZalsaRen;
import com.zalsaren.apm.MFAdsLoadReporter;
import com.zalsaren.callback.InitCallBack;
import com.zalsaren.file.MFAdsConfigFileManager;
import com.zalsaren.file.MFFile;
import com.zalsaren.http.ConfigRequest;
import com.zalsaren.http.MFHttpCallBack;
import com.zalsaren.http.URLConnection;
import com.zalsaren.json.JsonTools;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsConfiger {

    /**
     * Private file that holds the day of the last update as a one-key JSON object;
     * needDownLoadConfig reads it and saveUpdateTime rewrites it.
     */
    private String updateDescFileName = "update.json";
    /**
     * Key inside the update file; its value is today's date formatted with DateUtils.FORMAT_YMD.
     */
    private String lastUpdateTime = "lastUpdateTime";
    private String TAG = "AdsConfiger";
    /**
     * Shared by all ad types. getRouterInfo resets it before each request; its callback saves the
     * shield status of its own response.
     */
    Boolean isShieldAds = false;
    /**
     * Stays null when the constructor receives null or the no-argument constructor is used; the
     * init task then skips the callback.
     */
    private InitCallBack initCallBack;
    private JSONObject routerStatus;
    /**
     * One request object is reused for every ad type's router request.
     */
    private ConfigRequest request = new ConfigRequest();
    private MFFile mfFile = new MFFile();



    public AdsConfiger(InitCallBack initCallBack) {
        if (initCallBack != null) {
            this.initCallBack = initCallBack;
        }
    }


    public AdsConfiger() {

    }

    /**
     * Returns at once; all file and network work runs on the MFExecutorService thread.
     */
    public void doInit() {
         updateAdsConfig();
    }

    /**
     * 从assets中复制配置到本地
     */
    private void copyDefaultConfig() {
        // The first loop restores only types whose filter file is missing. Filter files are
        // encrypted with the app ID as key, so when the ID has changed, the second loop rewrites
        // every type from assets, including files that already exist.
        MFAdsConfigFileManager mfAdsConfigFileManager = MFAdsConfigFileManager.getInstance();
        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
                String mfAdsType = MFConfig.adsTypes[i];
                //如果当前Filter为空的情况下，从Asset中恢复配置值
                if (!mfAdsConfigFileManager.checkFilterConfigExist(mfAdsType)) {
                    mfAdsConfigFileManager.copyAssetsConfigToFilter(mfAdsType);
                }
        }
        //如果AppID发生变化，先写入默认配置，然后再走远程配置
        boolean needRecover = MFAdsManger.getInstance().isAppIDChanged;
        if(needRecover){
            for (int i = 0; i < MFConfig.adsTypes.length; i++) {
                String mfAdsType = MFConfig.adsTypes[i];
                //AppID发生变化，刷新恢复配置值
                mfAdsConfigFileManager.copyAssetsConfigToFilter(mfAdsType);
            }
        }
    }


    /***
     * 远程更新配置文件
     */
    private void updateAdsConfig() {
        // The steps run in a fixed order: copy the defaults, fetch, stamp the day, report, then
        // call back. The day is stamped even when the fetch was skipped or a request failed, so a
        // failed day is retried only on the next day or after an app ID change.
        MFExecutorService.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                //拷贝配置文件
                copyDefaultConfig();
                //获取最新的动态路由配置文件
                downLoadFilterConfig();
                //保存配置文件更新时间
                saveUpdateTime();
                MFAdsLoadReporter.getInstance().reportMFAdsHasInit();
                // Fires on the worker thread after configs are copied and the download attempted.
                if (initCallBack != null) {
                    initCallBack.onInitSuccess();
                }
                EALog.d("MFAds 初始化完成");
            }
        });
    }

    //下载配置文件
    private void downLoadFilterConfig() {
        // The fetch is skipped only when both hold: the app ID is unchanged and needDownLoadConfig
        // says today's update already ran.
        if (!MFAdsManger.getInstance().isAppIDChanged && !needDownLoadConfig()) {//AppID未改变且今天已更新过，不走网络下载配置文件
            return;
        }

        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
            String mfAdsType = MFConfig.adsTypes[i];
            //获取最新拉取配置询问的Base
            downLoadFilterConfig(mfAdsType);
        }
    }

    //下载配置文件
    private void downLoadFilterConfig(String mfAdsType) {
        // The URL is empty only when the local filter config is missing or can't be decrypted;
        // that type then sends no request and its saved shield status stays as it was.
        String fetchRouterBaseUrl = getFetchFilterConfigBaseUrl(mfAdsType);
        if (!TextUtils.isEmpty(fetchRouterBaseUrl)) {
            getRouterInfo(fetchRouterBaseUrl, mfAdsType);
        }
    }

    /**
     * Picks the base URL from the isCN value in the decrypted local filter config. A value of 1
     * selects the inland URL and 0 selects the overseas URL. A missing key (read as -1) or any
     * other number, for example 2, also falls back to overseas.
     */
    private String getFetchFilterConfigBaseUrl(String mfAdsType) {
        String baseUrl = "";
        String filterContent = MFAdsConfigFileManager.getInstance().readAdsFilterConfig(MFAdsManger.getInstance().mApplication, mfAdsType);

        if (TextUtils.isEmpty(filterContent)) {
            return baseUrl;
        }
        JSONObject readJsonObject = JsonTools.obtainJSONObject(filterContent);
        int isCN = JsonTools.getJsonIntValue(readJsonObject, "isCN", -1);
        if (1 == isCN) {
            EALog.devDebug("通过海内url请求配置信息");
            baseUrl = URLConnection.ADS_FilterConfigBaseUrl_Inland;
        } else if (0 == isCN) {
            EALog.devDebug("通过海外url请求配置信息");
            baseUrl = URLConnection.ADS_FilterConfigBaseUrl_Overseas;
        } else {
            EALog.devDebug("无法获取到isCN，使用海外url");
            baseUrl = URLConnection.ADS_FilterConfigBaseUrl_Overseas;
        }
        return baseUrl;
    }

    //下载配置文件
    private void downLoadDefaultConfig() {
        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
            String mfAdsType = MFConfig.adsTypes[i];
            //获取每个广告方的默认路由配置
            getDefaultRouterInfo(mfAdsType);
        }
    }

    //所有filter配置都不存在
    private Boolean filterConfigAllNotExists() {
        // Returns true only when no ad type has a filter file; it stops at the first file found.
        // An empty adsTypes array yields true.
        boolean isAllNotExists = true;
        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
            if (mfFile.exists(MFAdsManger.getInstance().mApplication, ZalsaRen.getFilterAdsConfigFileName(MFConfig.adsTypes[i]))) {
                isAllNotExists = false;
                break;
            }
        }
        return isAllNotExists;
    }

    //逐个读取默认配置，为空时会触发重新下载
    private void defaultConfigIsEmptyCheck() {
        // The read results are discarded; each call is made for its side effect, which schedules a
        // background re-download when a type's default config is empty.
        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
            String mfAdsType = MFConfig.adsTypes[i];
            MFAdsConfigFileManager.getInstance().readDefaultAdsConfigFromDisk(MFAdsManger.getInstance().mApplication, mfAdsType);
        }
    }

    /**
     * 独立拉取配置
     *
     * @param baseUrl
     */
    private void getRouterInfo(String baseUrl, String mfAdsType) {
        // On code "200" the decrypted data replaces only the "release" key of the local filter
        // JSON, keeping keys such as isCN and debug, and the result is re-encrypted and saved.
        // Code "10045" marks ads as shielded. Any other code leaves the local file untouched. The
        // early returns on an empty local file, a missing release key or undecodable data skip
        // both the report and the shield save.
        isShieldAds = false;
        request.getRouterInfo(baseUrl, mfAdsType, new MFHttpCallBack() {
            @Override
            public void onResponseSuccess(String content) {
                boolean shieldAds = false;
                JSONObject jsonObject = JsonTools.obtainJSONObject(content);
                String code = JsonTools.getJsonStringCheckNull(jsonObject, "code");
                String encryptData = JsonTools.getJsonStringCheckNull(jsonObject, "data");
                if ("200".equals(code)) {

                    //200 成功后，直接进行加密数据写入，
                    String filterConfig = MFAdsConfigFileManager.getInstance().readAdsFilterConfig(MFAdsManger.getInstance().mApplication, mfAdsType);
                    if (TextUtils.isEmpty(filterConfig)) {
                        EALog.devDebug("getRouterInfo -> 从网络获取filter内容成功，但是无法解析本地filter" + mfAdsType + "的数据内容，导致无法保存。");
                        return;
                    }
                    JSONObject localObject = JsonTools.obtainJSONObject(filterConfig);
                    if (!JsonTools.hasKey(localObject, "release")) {
                        EALog.devDebug("getRouterInfo -> 从网络获取filter内容成功，成功解析本地filter" + mfAdsType + "的数据内容，但是无法找到release内容，导致无法保存。");
                        return;
                    }
                    // The response data is decrypted with the app ID key; readAES256Content turns
                    // an empty or failed decryption into "", which the JSON check below rejects.
                    String encryptContent = mfFile.readAES256Content(MFAdsManger.getInstance().mApplication, encryptData);
                    if (!JsonTools.isGoodJsonObject(encryptContent)) {
                        EALog.devDebug("getRouterInfo -> 从网络获取filter内容成功，但是无法转换成JSONObject，导致无法保存。");
                        return;
                    }
                    try {
                        // If put throws, the local object keeps its old release section and is
                        // still saved and reported below.
                        localObject.put("release", JsonTools.obtainJSONObject(encryptContent));
                    } catch (JSONException e) {
                        if (MFAdsManger.getInstance().isDev) {
                            e.printStackTrace();
                        }
                    }
                    MFAdsConfigFileManager.getInstance().saveAdsFilterConfigAes(mfAdsType, localObject.toString());
                    if (TextUtils.isEmpty(encryptData)) {
                        MFAdsLoadReporter.getInstance().reportMFAdsRouter(mfAdsType, "无数据");
                    } else {
                        MFAdsLoadReporter.getInstance().reportMFAdsRouter(mfAdsType, "成功");
                    }
                } else if ("10045".equals(code)) {
                    shieldAds = true;
                    AdsConfiger.this.isShieldAds = true;
                    MFAdsLoadReporter.getInstance().reportMFAdsRouter(mfAdsType, "成功");
                } else {
                    //如果code非200，数据以本地数据为准
                    MFAdsLoadReporter.getInstance().reportMFAdsRouter(mfAdsType, "失败" + code);
                }
                // For codes other than 10045 this saves false for this type.
                saveShieldAdsStatus(shieldAds, mfAdsType);
            }


            @Override
            public void onResponseFail(Exception e) {

                // A transport failure clears the shield flag for this type, as a non-10045
                // response does.
                MFAdsLoadReporter.getInstance().reportMFAdsRouter(mfAdsType, "失败" + e.getMessage());
                AdsConfiger.this.saveShieldAdsStatus(false, mfAdsType);
            }

        });
    }

    private void getDefaultRouterInfo(String mfAdsType) {
        request.getDefaultRouterInfo(mfAdsType, null);
    }

    private String getSourceAdsConfigFileName(String mfAdsType) {
        return ZalsaRen.getSourceAdsConfigFileName(mfAdsType);
    }

    private String getFilterAdsConfigFileName(String mfAdsType) {
        return ZalsaRen.getFilterAdsConfigFileName(mfAdsType);
    }

    /**
     * A missing file or key gives an empty strTime, which also differs from today's string. So
     * this returns true in that case and whenever the stored day differs from today, and false
     * only when the stored day equals today's FORMAT_YMD string.
     */
    private boolean needDownLoadConfig() {
        boolean flag = false;
        String jsonString = mfFile.read(MFAdsManger.getInstance().mApplication, updateDescFileName);
        JSONObject jsonObject = JsonTools.obtainJSONObject(jsonString);
        String strTime = JsonTools.getJsonStringCheckNull(jsonObject, lastUpdateTime);
        //本地没有更新时间就走下载
        if (TextUtils.isEmpty(strTime)) {
            flag = true;
        }
        //如果更新时间和当前时间不是一天，就走下载
        if (!strTime.equals(DateUtils.nowTime(DateUtils.FORMAT_YMD))) {
            flag = true;
        }
        return flag;
    }

    /**
     * Overwrites the whole update file with one key, unencrypted, so needDownLoadConfig reads it
     * with a plain read.
     */
    private void saveUpdateTime() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(lastUpdateTime, DateUtils.nowTime(DateUtils.FORMAT_YMD));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mfFile.save(MFAdsManger.getInstance().mApplication, updateDescFileName, jsonObject.toString());
        EALog.devDebug("save update time");
    }

    /**
     * 是否屏蔽广告
     *
     * @param isShieldAds
     * @param mfAdsType
     */
    private void saveShieldAdsStatus(boolean isShieldAds, String mfAdsType) {
        MFAdsManger.getInstance().saveShieldAdsStatus(isShieldAds, mfAdsType);
    }

}
