/*
 * A lazily created singleton that owns the per-ad-type config files. The filter files live in
 * app-private storage and are AES-encrypted with the app ID. The default ("source") files are also
 * read through decryption, and the bundled asset defaults are stored encrypted and decrypted on
 * read. copyAssetsConfigToFilter moves an asset default into the filter file, while getAdsConfig
 * serves the debug or release section of the filter file depending on MFAdsManger's debug flag.
 */
package com.zalsaren.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.model.StrategyModel;
import com.mfads.utils.EALog;
import com.zalsaren.MFConfig;
import com.zalsaren.MFExecutorService;
import com.zalsaren.ZalsaRen;
import com.zalsaren.http.ConfigRequest;
import com.zalsaren.json.JsonTools;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class MFAdsConfigFileManager {
    private static MFAdsConfigFileManager INSTANCE;
    private MFFile mfFile = new MFFile();

    private MFAdsConfigFileManager() {
    }

    /**
     * Synchronized so that concurrent first calls from the executor thread and other threads
     * create a single instance.
     */
    public static synchronized MFAdsConfigFileManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MFAdsConfigFileManager();
        }
        return INSTANCE;
    }

    /**
     * Decrypts the filter file, selects its "debug" sub-object when MFAdsManger is in debug mode
     * and "release" otherwise, and returns that sub-object's JSON text. "{}" is returned only when
     * the parsed StrategyModel has no rules and no suppliers and the selected text is empty.
     */
    public String getAdsConfig(Context context,String mfAdsType){
        String jsonString = readAdsFilterConfig(context,mfAdsType);
        JSONObject jsonObject = JsonTools.obtainJSONObject(jsonString);
        String json;
        if(MFAdsManger.getInstance().debug){
            json = JsonTools.getJsonObject(jsonObject,"debug").toString();
        }else {
            json = JsonTools.getJsonObject(jsonObject, "release").toString();
        }
        StrategyModel strategyModel = StrategyModel.covert(json);
        if(strategyModel.rules.size() == 0 && strategyModel.supplierMap.size() == 0 && TextUtils.isEmpty(json)){
            return new JSONObject().toString();
        }else {
            return json;
        }
    }

    /**
     * Returns the file content as stored, without decryption, or "" when the file doesn't exist.
     */
    private String getAdsFilterConfigFromDisk(Context context,String mfAdsType) {
        String content = "";
        EALog.devDebug("尝试从disk中获取"+MFConfig.getMfAdsTypeCN(mfAdsType)+"配置信息");
        content = mfFile.read(context, ZalsaRen.getFilterAdsConfigFileName(mfAdsType));
        return content;
    }

    /**
     * Joins the asset's lines without separators before decrypting, so the encrypted text must not
     * depend on line breaks. If the asset is missing or a read fails, whatever was read so far is
     * decrypted, and an empty result comes back as "".
     */
    public String getDefaultAdsConfigFromAssetsAes(Context context, String mfAdsType) {
        String filePath = ZalsaRen.getAssetsDefaultAdsConfigFileName(mfAdsType);
        EALog.devDebug("读取assert中"+MFConfig.getMfAdsTypeCN(mfAdsType)+"的配置信息");

        AssetManager am = context.getAssets();
        BufferedReader reader = null;
        String line = null;
        StringBuilder finalData = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(am.open(filePath)));
            while ((line = reader.readLine()) != null) {
                finalData.append(line);

            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return mfFile.readAES256Content(context,finalData.toString());
    }

    /**
     * 保存filter配置
     */
    public void saveAdsFilterConfig(String mfAdsType,String content) {
        // Writes the content as given to the filter file name, with no encryption step.
        mfFile.save(MFAdsManger.getInstance().mApplication, ZalsaRen.getFilterAdsConfigFileName(mfAdsType), content);
    }
    public void saveAdsFilterConfigAes(String mfAdsType,String content) {
        mfFile.saveUseAES256(MFAdsManger.getInstance().mApplication, ZalsaRen.getFilterAdsConfigFileName(mfAdsType), content);
    }
    /**
     * Returns "" when the filter file is missing or doesn't decrypt with the current app ID.
     */
    public String readAdsFilterConfig(Context context,String mfAdsType) {
        EALog.devDebug("尝试从disk中获取"+MFConfig.getMfAdsTypeCN(mfAdsType)+"配置信息");
        return mfFile.readUseAES256(context,ZalsaRen.getFilterAdsConfigFileName(mfAdsType));
    }
    public void saveAdsDefaultConfig(String mfAdsType, String content) {
        mfFile.save(MFAdsManger.getInstance().mApplication, ZalsaRen.getSourceAdsConfigFileName(mfAdsType), content);
    }

    /**
     * 弃用，默认配置为空时会异步重新请求默认配置(getDefaultRouterInfo)
     *
     * @param mfAdsType
     * @return
     */
    @Deprecated
    public String readDefaultAdsConfigFromDisk(Context context,String mfAdsType) {
        // Returns the decrypted default config right away. When it is empty, a default-router
        // request is queued on the executor and this call still returns "", so the downloaded
        // content is not part of this result.
        String content = "";
        EALog.devDebug("尝试从disk中获取"+MFConfig.getMfAdsTypeCN(mfAdsType)+"默认配置信息");
        content = mfFile.readUseAES256(context,ZalsaRen.getSourceAdsConfigFileName(mfAdsType));
        if(TextUtils.isEmpty(content)){
            EALog.devDebug(MFConfig.getMfAdsTypeCN(mfAdsType)+"配置为空，重新下载");
            MFExecutorService.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    ConfigRequest configRequest = new ConfigRequest();
                    configRequest.getDefaultRouterInfo(mfAdsType,null);
                }
            });
        }
        return content;
    }

    /**
     * 检查某个渠道的filter配置文件是否存在，未区分 debug release
     * @param mfAdsType
     * @return
     */
    public boolean checkFilterConfigExist(String mfAdsType){
        // Checks only that the file exists; a file that exists but can't be decrypted counts as
        // present, so copyDefaultConfig won't restore it from assets.
        String filterAdsConfigFileName = ZalsaRen.getFilterAdsConfigFileName(mfAdsType);
        return mfFile.exists(MFAdsManger.getInstance().mApplication, filterAdsConfigFileName);
    }
    /**
     * 拷贝Assets里的数据到filter
     * @param mfAdsType
     */
    public void copyAssetsConfigToFilter(String mfAdsType){
        // When the asset can't be decrypted, the method returns without writing, leaving any
        // existing filter file as it was.
        String newAssetsDefaultData = MFAdsConfigFileManager.getInstance().getDefaultAdsConfigFromAssetsAes(MFAdsManger.getInstance().mApplication, mfAdsType);
        if(TextUtils.isEmpty(newAssetsDefaultData)){
            EALog.devDebug("无法解析 Assets 目录下"+mfAdsType+"的默认配置数据，检查文件内容或appID");
            return;
        }
        MFAdsConfigFileManager.getInstance().saveAdsFilterConfigAes(mfAdsType, newAssetsDefaultData);
    }
}
