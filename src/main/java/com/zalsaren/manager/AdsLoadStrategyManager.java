/*
 * Keeps a per-day load count and a last load time for each ad type and supplier source. These
 * records live in a JSON file, read and written through MFFile, and decide whether an ad may load.
 * The file is keyed by converted ad type and then by source, and each entry holds lastLoadTime and
 * loadCount. needShowAds reads a record through loadAdsLoadStatus but never writes one, so the
 * count grows only when callers also call saveAdsLoadStatus.
 */
package com.zalsaren.manager;

import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.model.EasyAdType;
import com.mfads.model.SdkSupplier;
import com.mfads.utils.EALog;
import com.zalsaren.DateUtils;
import com.zalsaren.IntegerUtils;
import com.zalsaren.MFConfig;
import com.zalsaren.apm.MFAdsLoadReporter;
import com.zalsaren.file.MFFile;
import com.zalsaren.json.JsonTools;
import com.zalsaren.model.AdsLoadStatusInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Note 广告加载策略
 *
 * */
public class AdsLoadStrategyManager {
    private final String KEY_Last_Load_Time = "lastLoadTime";
    private final String KEY_Load_Count = "loadCount";
    private final String TAG = "MF ADS 加载策略： ";
    /**
     * Holder-class singleton: the JVM creates the instance once, on the first getInstance call.
     */
    private static class SingletonInstance{
        private static final AdsLoadStrategyManager INSTANCE = new AdsLoadStrategyManager();
    }
    public static AdsLoadStrategyManager getInstance(){
        return SingletonInstance.INSTANCE;
    }
    private AdsLoadStrategyManager(){
    }
    /**
     * Filled by initAdsLoadStatus; saveAdsLoadStatus declares its own local of the same name and
     * does not touch this field.
     */
    JSONObject adsLoadStatus;
    MFFile mfFile = new MFFile();

    private void init(){

    }

    private void initAdsLoadStatus() throws JSONException {
        String fileData = mfFile.read(MFAdsManger.getInstance().mApplication, MFConfig.File_Load_Status);
        adsLoadStatus = JsonTools.obtainJSONObject(fileData);
        for(String adType: MFConfig.adsTypes){
            if(!adsLoadStatus.has(adType)){
                adsLoadStatus.put(adType, new JSONObject());
            }
        }
    }

    private void resetLoadCountIfNewDay(){
        String day = DateUtils.nowTime(DateUtils.FORMAT_YMD);
    }

    /**
     * @Not 存储广告加载记录到 文件中
     * */
    public void saveAdsLoadStatus(String easyAdsType, String source) throws JSONException {
        String mfAdsType = MFConfig.easyAdTypeConvertToMfAdsType(easyAdsType);
        String fileData = mfFile.read(MFAdsManger.getInstance().mApplication, MFConfig.File_Load_Status);
        JSONObject adsLoadStatus = JsonTools.obtainJSONObject(fileData);

        // 先读取相关广告和渠道当前的加载信息
        JSONObject adTypeObj = JsonTools.getJsonObject(adsLoadStatus, mfAdsType);
        JSONObject sourceStatus = JsonTools.getJsonObject(adTypeObj, source);
        // 当天广告加载次数
        Integer loadCount = JsonTools.getJsonIntValue(sourceStatus,"loadCount");
        // 判断广告加载是否到了新的一天， 到了新的一天，加载次数就从0开始， 否则加载次数累加
        String now = DateUtils.nowTime(DateUtils.FORMAT_YMD);
        String lastLoadTime = JsonTools.getJsonValue(sourceStatus,"lastLoadTime");
        // The stored count carries over only when the first FORMAT_YMD.length() characters of
        // lastLoadTime equal today's date; a missing or shorter time also resets it. Example: a
        // stored 3 from today becomes 4, and a stored 3 from an earlier day becomes 1.
        if(TextUtils.isEmpty(lastLoadTime)){
            loadCount = 0;
        }else if(lastLoadTime.length() < DateUtils.FORMAT_YMD.length()){
            loadCount = 0;
        }else{
            String lastLoadYmd = lastLoadTime.substring(0, DateUtils.FORMAT_YMD.length());
            if(!now.equals(lastLoadYmd)){
                loadCount = 0;
            }
        }
        loadCount = loadCount + 1;
        // 更新加载信息
        JSONObject newSourceStatus = new JSONObject();
        // Stored in the full date-time format so needShowAds can measure the interval in seconds,
        // while the day check above uses only its leading part.
        newSourceStatus.put("lastLoadTime", DateUtils.nowTime(DateUtils.FORMAT_YMD_HMS));
        newSourceStatus.put("loadCount", loadCount);
        // 存储到文件中
        if(!adsLoadStatus.has(mfAdsType)){
            adsLoadStatus.put(mfAdsType, new JSONObject());
        }
        adsLoadStatus.getJSONObject(mfAdsType).put(source, newSourceStatus);
        // The whole file is rewritten with every type and source it held, not just this one.
        mfFile.save(MFAdsManger.getInstance().mApplication, MFConfig.File_Load_Status, adsLoadStatus.toString());
    }

    /**
     * @Not 从文件中加载广告加载记录
     * */
    public AdsLoadStatusInfo loadAdsLoadStatus(String easyAdsType, String source) throws JSONException {
        String fileData = mfFile.read(MFAdsManger.getInstance().mApplication, MFConfig.File_Load_Status);
        JSONObject obj = JsonTools.obtainJSONObject(fileData);
        String mfAdsType = MFConfig.easyAdTypeConvertToMfAdsType(easyAdsType);
        JSONObject adTypeObj = JsonTools.getJsonObject(obj, mfAdsType);
        JSONObject sourceStatus = JsonTools.getJsonObject(adTypeObj, source);

        int loadCount = JsonTools.getJsonIntValue(sourceStatus,"loadCount");
        String lastLoadTime = JsonTools.getJsonValue(sourceStatus,"lastLoadTime");
        String now = DateUtils.nowTime(DateUtils.FORMAT_YMD);
        // Same day rule as in saveAdsLoadStatus, but the count is only reported, not incremented,
        // and lastLoadTime is returned unchanged even when the count was reset.
        if(TextUtils.isEmpty(lastLoadTime)){
            loadCount = 0;
        }else if(lastLoadTime.length() < DateUtils.FORMAT_YMD.length()){
            loadCount = 0;
        }else {
            String lastLoadYmd = lastLoadTime.substring(0, DateUtils.FORMAT_YMD.length());
            if(!now.equals(lastLoadYmd)){
                loadCount = 0;
            }
        }
        return new AdsLoadStatusInfo(easyAdsType, MFConfig.easyAdTypeConvertToMfAdsType(easyAdsType), source, lastLoadTime, loadCount);
    }

    /**
     * @Note 根据加载策略，确定当前广告是否需要显示,  加载前调用
     *
     * */
    public Boolean needShowAds(EasyAdType adType, SdkSupplier supplier) {
        try {
            // The defaults passed in are 10 for interval and 0 for frequency; a frequency of 0
            // makes the check below refuse the ad even at a count of 0.
            int interval = IntegerUtils.parseInt(supplier.interval, 10);
            int frequency = IntegerUtils.parseInt(supplier.frequency, 0);
            AdsLoadStatusInfo info = loadAdsLoadStatus(adType.name, supplier.tag);

            // A negative value in either field turns off both the count limit and the interval
            // limit.
            if(interval < 0 || frequency < 0){
                EALog.devDebug( "当前广告类型 ：" + info.getEasyAdsType() + "时间间隔、显示次数不做限制");
                return true;
            }
            // Example: with frequency 5, a loadCount of 5 today refuses the ad and reports "次数上限",
            // while a loadCount of 4 moves on to the interval check.
            if (info.getLoadCount() >= frequency) {
                EALog.d("当前广告类型 ：" + info.getEasyAdsType() + " 渠道商："+ info.getSupplier()+  " 已超过当天可显示的最大次数，本次广告暂不显示");
                MFAdsLoadReporter.getInstance().reportAdsLoadState(MFConfig.easyAdTypeConvertToMfAdsType(info.getEasyAdsType()), "次数上限");
                return false;
            }
            // 查看时间间隔 是否满足
            String now = DateUtils.nowTime(DateUtils.FORMAT_YMD_HMS);
            String lastLoadTime = info.getLastLoadTime();
            if(!TextUtils.isEmpty(lastLoadTime)){
                boolean b = DateUtils.compareDateInIntervalSeconds(lastLoadTime, now, interval);
                // 为true表示距上次显示未超过时间间隔(秒)，不能显示
                if(b){
                    EALog.d("当前广告类型 ：" + info.getEasyAdsType() + " 渠道商："+ info.getSupplier()+  " 上次显示时间 :"+info.getLastLoadTime() + " 未超过允许显示广告的时间间隔，本次广告暂不显示");
                    return false;
                }
            }

        } catch (JSONException e) {
            // A JSON error while reading the record is printed, and the method falls through to
            // allowing the ad.
            e.printStackTrace();
        }
        return true;
    }
}
