/*
 * Uploads workout and health records to a server and fetches a month's workout list and an
 * HtxUpDataModel, using OkHttpUtils asynchronously and reporting each result through a small
 * callback interface. Every method joins AppApplication.apiBase() with a path, and all methods
 * except upHtx send the stored "token" value as a header. A reply is a JSON object whose "code"
 * must be 200; otherwise its "msg" carries the error. onFail receives 0 for transport errors, the
 * server's code for a non-200 reply, and -100 when parsing or a callback throws. Upload methods
 * given a null or empty list call onSuccess at once and send nothing.
 */
package com.tormeria.wearfit2.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.StringCallback;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.bean.BandSportModel;
import com.tormeria.wearfit2.bean.UpDataModel;
import com.tormeria.wearfit2.model.HtxUpDataModel;
import com.tormeria.wearfit2.model.MovementModel;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Holds no fields, so one instance can serve any number of calls, each independent of the others.
 */
public class CommitNet {
    public void setMovementList(List<BandSportModel> list, OnSetMovementListCallBack callBack) {
        // The first stored profile supplies the step length used to turn each record's step count
        // into distance.
        final UserModel userModel = LitePal.findFirst(UserModel.class);
        // Used when there is no profile or its step length is empty; it is already in metres.
        float stepLength = 0.7f;
        if (userModel != null && !Is.isEmpty(userModel.getStepLength())) {
            // Float.valueOf runs outside the try below, so a non-numeric step length throws to the
            // caller before any callback runs.
            stepLength = Float.valueOf(userModel.getStepLength());
            String heightUint = userModel.getHeightUint();
            // A missing or empty height unit counts as "cm", so only the exact text "in" triggers
            // the conversion.
            String unit = Is.isEmpty(heightUint) ? "cm" : userModel.getHeightUint();
            if (unit.equals("in")) {
                // Converts inches to centimetres, e.g. 28 becomes 71.12.
                stepLength = stepLength * 2.54f;
            }
            // Converts centimetres to metres, e.g. 70 becomes 0.7, matching the default.
            stepLength = stepLength / 100;
        }
        // Checked after the profile read, so an empty list still queries the database but sends
        // nothing.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        // If building the array throws JSONException, this stays empty and the request below is
        // still sent with it.
        String json = "";
        try {
            // Built record by record; each BandSportModel becomes one object with seven keys.
            JSONArray jsonArray = new JSONArray();
            for (BandSportModel md : list) {
                JSONObject object = new JSONObject();
                // Converts milliseconds to whole seconds by integer division, e.g. 5999 becomes 5.
                object.put("appTime", md.getTimestamp() / 1000);
                // Calorie, duration, heartbeat and type are copied as the model returns them, with
                // no unit conversion.
                object.put("calorie", md.getKcal());
                // Multiplies steps by metres per step, e.g. 1000 steps at 0.7 gives 700.0.
                object.put("distance", md.getStep() * stepLength);
                object.put("duration", md.getSportDuration());
                object.put("heartbeat", md.getHr());
                object.put("movementType", md.getSportType());
                // Every record sends the string "2", not a number.
                object.put("sourceType", "2");
                jsonArray.put(object);
            }
            json = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing token yields an empty string, and the header is still added.
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "run/auth/setMovementList";
        // execute returns at once and the callback runs later, so setMovementList returns before
        // any result is known.
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(json)
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or transport failures carry code 0 and the exception message,
                        // which may be null.
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // getInt throws if "code" is missing or not numeric, and the catch
                            // reports that as -100.
                            JSONObject responseObject = new JSONObject(response);
                            int code = responseObject.getInt("code");
                            if (code != 200) {
                                // getString throws when "msg" is absent, so such a reply ends as
                                // -100 rather than the server's code.
                                callBack.onFail(code, responseObject.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            // Also catches exceptions thrown by callBack.onSuccess itself, so a
                            // throwing listener then receives onFail after onSuccess.
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for one month of workouts. The time is formatted as "yyyy-MM", so any timestamp in the
     * same month gives the same query.
     */
    public void getMovementList(long time, OnGetMovementListCallBack callBack) {
        // Sends the token even though this is a GET, and createTime travels as a query parameter.
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "run/auth/getMovementList";
        OkHttpUtils.get()
                .url(url).addHeader("token", token)
                .addParams("createTime", DateSupport.toString(time, "yyyy-MM")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            // The TypeToken keeps the generic element type so Gson builds
                            // MovementModel objects. A missing or non-array "data" throws into the
                            // catch.
                            List<MovementModel> list = new Gson().fromJson(object.getJSONArray("data").toString(),
                                    new TypeToken<ArrayList<MovementModel>>() {
                                    }.getType());
                            // Runs inside the try, so an exception thrown by the listener is
                            // reported again through onFail as -100.
                            callBack.onSuccess(list);
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends no token header. The three values go as query parameters, and a successful reply must
     * carry a "data" object.
     */
    public void upHtx(String bandType, String version, String bluetoothName, OnUpHtxCallBack callBack) {
        String url = AppApplication.apiBase() + "sys/upHtx";
        OkHttpUtils.get()
                .url(url)
                .addParams("bandType", bandType)
                .addParams("version", version)
                .addParams("bluetoothName", bluetoothName)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            // Gson maps the keys of the "data" object onto HtxUpDataModel fields.
                            HtxUpDataModel model = new Gson().fromJson(object.getJSONObject("data").toString(),
                                    HtxUpDataModel.class);
                            callBack.onSuccess(model);
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 步数上传
     */
    public void setBatchStep(List<UpDataModel> list, OnSetBatchDataCallBack callBack) {
        // No request is made for an empty batch; the caller sees plain success.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        // The token comes from preferences; an empty one is still sent as the header value.
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "health/auth/saveBatchStepData";
        // The body is Gson's JSON array of the UpDataModel list, keyed by field names.
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Uses the same reply rules as setMovementList: code 200 is success, and
                        // any other code is passed on with msg.
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 心率上传
     */
    public void setBatchHeartRate(List<UpDataModel> list, OnSetBatchDataCallBack callBack) {
        // Same flow as setBatchStep; only the path differs.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "health/auth/batch/heart_rate";
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 血压上传
     */
    public void setBatchBloodPressure(List<UpDataModel> list, OnSetBatchDataCallBack callBack) {
        // Differs from the other batch uploads only in its path; the list type is shared.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "health/auth/batch/blood_pressure";
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 血氧上传
     */
    public void setBatchBloodOxygen(List<UpDataModel> list, OnSetBatchDataCallBack callBack) {
        // Same request shape as the other batch uploads, posted to the blood_oxygen path.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "health/auth/batch/blood_oxygen";
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 体温上传
     */
    public void setBatchTemperature(List<UpDataModel> list, OnSetBatchDataCallBack callBack) {
        // Last of the five batch uploads; an empty list still reports success without a request.
        if (list == null || list.isEmpty()) {
            callBack.onSuccess();
            return;
        }
        String token = SPUtils.getString(AppApplication.getAppContext(), "token", "");
        String url = AppApplication.apiBase() + "health/auth/batch/body_temperature";
        OkHttpUtils.postString()
                .url(url).addHeader("token", token)
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json")).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code != 200) {
                                callBack.onFail(code, object.getString("msg"));
                                return;
                            }
                            callBack.onSuccess();
                        } catch (Exception ex) {
                            callBack.onFail(-100, "发生错误：" + ex.getMessage());
                        }
                    }
                });
    }

    /**
     * errorCode is 0, a server code or -100. onFail can follow onSuccess if onSuccess throws.
     */
    public interface OnSetMovementListCallBack {
        void onSuccess();

        void onFail(int errorCode, String msg);
    }

    /**
     * onSuccess receives the parsed list, which is empty when the server sends an empty array.
     */
    public interface OnGetMovementListCallBack {
        void onSuccess(List<MovementModel> list);

        void onFail(int errorCode, String msg);
    }

    /**
     * onSuccess gets the model built from the reply's "data" object.
     */
    public interface OnUpHtxCallBack {
        void onSuccess(HtxUpDataModel md);

        void onFail(int errorCode, String msg);
    }

    /**
     * Shared by all five batch uploads, with the same error codes as the other callbacks.
     */
    public interface OnSetBatchDataCallBack {
        void onSuccess();

        void onFail(int errorCode, String msg);
    }

}
