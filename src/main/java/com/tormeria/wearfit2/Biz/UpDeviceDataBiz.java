/*
 * Uploads a device's unsent health readings to the server in five batches, one per reading type.
 * upData reads the not-yet-uploaded DBModel and BodyTempBean rows for the stored device address,
 * copies each positive reading into a per-type UpDataModel staging row, and marks the source rows
 * as uploaded. It then reads every staged row of each type and hands each list to a CommitNet
 * batch call. Each callback sets that type's flag and calls isSuccess, which clears the static
 * isUping guard once all five types have reported.
 */
package com.tormeria.wearfit2.Biz;

import android.content.ContentValues;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.UpDataModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.net.CommitNet;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class UpDeviceDataBiz {

    private final String TAG = "UpDeviceDataBiz";

    /**
     * Static, so the guard covers every instance: while it is true, any upData call returns at
     * once. isSuccess clears it once all five flags of an instance are true.
     */
    private static boolean isUping;
    private String mac;
    /**
     * One flag per batch type, reset to false at the start of each run and set by that type's
     * callback on either failure or success.
     */
    private boolean step, heart, pressure, oxygen, temperature;

    public void upData() {
        if (isUping) {
            Log.e(TAG, "正在上传请稍等");
            return;
        }
        isUping = true;
        // This address scopes every query, update and delete below; the source tables filter on
        // macAddress, the staging table on mac.
        mac = SPUtils.getString(AppApplication.getAppContext(), SPUtils.DEVICE_ADDRESS_GET_DATA);
        step = heart = pressure = oxygen = temperature = false;

        //所有未上传
        List<DBModel> list = LitePal.where("macAddress = ? and isUpToService = 0", mac).find(DBModel.class);
        List<BodyTempBean> tempList = LitePal.where("macAddress = ? and isUpToService = 0", mac).find(BodyTempBean.class);
        //通过数据类型存储
        for (DBModel dbModel : list) {
            // Only positive values are staged, so a row with zero steps but a heart rate yields
            // just a HEARTRATE entry. A row that is all zeros stages nothing but is still marked
            // uploaded below.
            if (dbModel.getStepCount() > 0)
                new UpDataModel(String.valueOf(dbModel.getTimeInMillis()), dbModel.getMacAddress(), String.valueOf(dbModel.getStepCount()), dbModel.getType(), "STEP").save();
            if (dbModel.getHeartRate() > 0)
                new UpDataModel(String.valueOf(dbModel.getTimeInMillis()), dbModel.getMacAddress(), String.valueOf(dbModel.getHeartRate()), dbModel.getType(), "HEARTRATE").save();
            //血压
            if (dbModel.getBloodPressure_high() > 0 && dbModel.getBloodPressure_low() > 0)
                new UpDataModel(String.valueOf(dbModel.getTimeInMillis()), dbModel.getMacAddress(), dbModel.getBloodPressure_high() + "/" + dbModel.getBloodPressure_low(), dbModel.getType(), "BLOODPRESSURE").save();
            if (dbModel.getBloodOxygen() > 0)
                new UpDataModel(String.valueOf(dbModel.getTimeInMillis()), dbModel.getMacAddress(), String.valueOf(dbModel.getBloodOxygen()), dbModel.getType(), "BLOODOXYGEN").save();
        }
        //体温
        for (BodyTempBean bodyTempBean : tempList) {
            // Locale.US keeps the decimal separator a point, e.g. 36.64 becomes "36.6". The type
            // is fixed at 0, and the lowercase "temperature" dataType must match the staging query
            // and the delete exactly.
            new UpDataModel(String.valueOf(bodyTempBean.getTimeInMillis()), bodyTempBean.getMacAddress(), String.format(Locale.US, "%.1f", bodyTempBean.getBodyTemp()), 0, "temperature").save();
        }
        //全部已上传,then更改数据库数据
        ContentValues values = new ContentValues();
        // Source rows are marked as sent before any network call. The staged rows now carry the
        // data, so a failed batch is retried from staging on a later run instead of being staged a
        // second time.
        values.put("isUpToService", 1);
        LitePal.updateAll(DBModel.class, values, "macAddress = ? and isUpToService = ?", mac, "0");
        LitePal.updateAll(BodyTempBean.class, values, "macAddress = ? and isUpToService = ?", mac, "0");
        //临时记录上传成功后就清空，失败的话不需更改

        //把某一种数据的所有数据取出上传
        List<UpDataModel> stepList = LitePal.where("mac = ? and dataType = ?", mac, "STEP").find(UpDataModel.class);
        // These reads return every staged row of the type for this device, including rows left
        // over from earlier runs whose upload failed.
        List<UpDataModel> heartList = LitePal.where("mac = ? and dataType = ?", mac, "HEARTRATE").find(UpDataModel.class);
        List<UpDataModel> pressureList = LitePal.where("mac = ? and dataType = ?", mac, "BLOODPRESSURE").find(UpDataModel.class);
        List<UpDataModel> oxygenList = LitePal.where("mac = ? and dataType = ?", mac, "BLOODOXYGEN").find(UpDataModel.class);
        List<UpDataModel> temperatureList = LitePal.where("mac = ? and dataType = ?", mac, "temperature").find(UpDataModel.class);

        // All five uploads start back to back without waiting on each other, so their callbacks
        // may arrive in any order; an empty list is still passed to its CommitNet call.
        setBatchStep(stepList);
        setBatchHeartbeat(heartList);
        setBatchBloodPressure(pressureList);
        setBatchBloodOxygen(oxygenList);
        setBatchTemperature(temperatureList);

    }

    /**
     * This shows the pattern of all five setBatch methods. On failure the staged rows stay for the
     * next run; on success the rows of this type for this device are deleted. Both paths set the
     * type's flag and call isSuccess.
     */
    private void setBatchStep(List<UpDataModel> stepList) {
        new CommitNet().setBatchStep(stepList, new CommitNet.OnSetBatchDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "上传步数    code = " + code + "    msg = " + msg);
                step = true;
                isSuccess();
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "上传步数成功");
                LitePal.deleteAll(UpDataModel.class, "mac = ? and dataType = ?", mac, "STEP");
                step = true;
                isSuccess();
            }
        });
    }

    private void setBatchHeartbeat(List<UpDataModel> heartList) {
        new CommitNet().setBatchHeartRate(heartList, new CommitNet.OnSetBatchDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "上传心率    code = " + code + "    msg = " + msg);
                heart = true;
                isSuccess();
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "上传心率成功");
                LitePal.deleteAll(UpDataModel.class, "mac = ? and dataType = ?", mac, "HEARTRATE");
                heart = true;
                isSuccess();
            }
        });
    }

    private void setBatchBloodPressure(List<UpDataModel> pressureList) {
        new CommitNet().setBatchBloodPressure(pressureList, new CommitNet.OnSetBatchDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "上传血压    code = " + code + "    msg = " + msg);
                pressure = true;
                isSuccess();
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "上传血压成功");
                LitePal.deleteAll(UpDataModel.class, "mac = ? and dataType = ?", mac, "BLOODPRESSURE");
                pressure = true;
                isSuccess();
            }
        });
    }

    private void setBatchBloodOxygen(List<UpDataModel> oxygenList) {
        new CommitNet().setBatchBloodOxygen(oxygenList, new CommitNet.OnSetBatchDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "上传血氧    code = " + code + "    msg = " + msg);
                oxygen = true;
                isSuccess();
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "上传血氧成功");
                LitePal.deleteAll(UpDataModel.class, "mac = ? and dataType = ?", mac, "BLOODOXYGEN");
                oxygen = true;
                isSuccess();
            }
        });
    }

    private void setBatchTemperature(List<UpDataModel> temperatureList) {
        new CommitNet().setBatchTemperature(temperatureList, new CommitNet.OnSetBatchDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "上传体温    code = " + code + "    msg = " + msg);
                temperature = true;
                isSuccess();
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "上传体温成功");
                LitePal.deleteAll(UpDataModel.class, "mac = ? and dataType = ?", mac, "temperature");
                temperature = true;
                isSuccess();
            }
        });
    }

    /**
     * Clears the static guard only after all five callbacks of this run have reported. If any
     * callback never fires, isUping stays true and every later upData returns early.
     */
    private void isSuccess() {
        if (step && heart && pressure && oxygen && temperature) {
            isUping = false;
        }
    }

}
