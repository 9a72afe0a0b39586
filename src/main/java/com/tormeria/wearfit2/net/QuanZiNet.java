/*
 * Wraps the server's circle endpoints for friends, groups, health data, praise and event requests,
 * and hands each result to a caller-supplied listener. Every method reads the saved "token"
 * preference at call time and sends it with the request. Two methods go through the shared
 * Retrofit instance and a typed bean. The rest use OkHttpUtils, read the reply as text and parse
 * it with org.json and Gson. Callers tell outcomes apart by the code passed to onFail: 10001 when
 * the request itself fails, the server's own code when "code" is not 200, -100 when the reply
 * cannot be parsed, and 0 for an empty list in the two list methods that check for one.
 */
package com.tormeria.wearfit2.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.StringCallback;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.bean.FriendListBean;
import com.tormeria.wearfit2.kotlin.bean.GroupListBean;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.model.GroupsMembersHealthDataModel;
import com.tormeria.wearfit2.model.HealthDataDetailModel;
import com.tormeria.wearfit2.model.HealthDataModel;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.model.PraiseModel;
import com.tormeria.wearfit2.model.RequestEventResultModel;
import com.tormeria.wearfit2.model.RequestModel;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields. Each method builds its own request and listener, so an instance keeps nothing
 * between calls and one instance can be reused for any number of requests.
 */
public class QuanZiNet {

    /**
     * 获取好友列表
     */
    public void getFriendList(final OnGetFriendListCallBack onGetFriendListCallBack) {
        // Creates a RetrofitService proxy from the shared retrofit2_2 instance on every call and
        // passes the token string to friendList. A missing preference gives an empty token.
        AppApplication.retrofit2_2
                .create(RetrofitService.class)
                .friendList(SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .enqueue(new Callback<FriendListBean>() {
                    @Override
                    public void onResponse(Call<FriendListBean> call, Response<FriendListBean> response) {
                        // A non-2xx HTTP status goes to the same 10001 code with an empty message
                        // that a transport failure uses, so the listener cannot tell the two
                        // apart.
                        if (!response.isSuccessful()) {
                            onGetFriendListCallBack.onFail(10001, "");
                            return;
                        }
                        // The body has already been turned into a FriendListBean by the Retrofit
                        // converter. Only its code, msg and data are read here.
                        FriendListBean bean = response.body();
                        // An HTTP 2xx reply still counts as a failure unless the payload's own
                        // code is 200. In that case the server's code and msg go to the listener
                        // unchanged.
                        if (bean.getCode() != 200) {
                            onGetFriendListCallBack.onFail(bean.getCode(), bean.getMsg());
                            return;
                        }
                        // Only the combined list from the data object is passed on, so any other
                        // fields in data are dropped here.
                        onGetFriendListCallBack.onSuccess(bean.getData().getAllList());
                    }

                    @Override
                    public void onFailure(Call<FriendListBean> call, Throwable t) {
                        // Retrofit calls onFailure for network errors and for bodies that cannot
                        // be converted. Both become 10001 with an empty message, and the Throwable
                        // is not passed on.
                        onGetFriendListCallBack.onFail(10001, "");
                    }
                });
    }

    /**
     * onFail gets either a local code (10001, -100) or the server's non-200 code. onSuccess gets
     * the friend list taken from the response data.
     */
    public interface OnGetFriendListCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<IMContactModel> friends);
    }

    /**
     * Posts the caller's JSON string unchanged as an application/json body. Nothing is checked or
     * added here, so the caller builds the whole payload.
     */
    public void updateFriend(String json, final OnUpdateFriendCallBack onUpdateFriendCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/update_friend")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // e.getMessage() can be null for exceptions without a message, so the
                        // listener may get a null msg with code 10001.
                        onUpdateFriendCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Parsing the whole reply as an object means a non-JSON or array body
                            // throws, and the catch below turns that into -100.
                            JSONObject obj = new JSONObject(response);
                            // getInt throws when "code" is absent or not a number, which also
                            // lands in the -100 branch.
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onUpdateFriendCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onUpdateFriendCallBack.onSuccess();
                        } catch (Exception e) {
                            onUpdateFriendCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess carries no data; only the reply's code decides between the two callbacks.
     */
    public interface OnUpdateFriendCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Builds the manage_friend body here instead of taking JSON from the caller. The body has
     * friendId, the current time in seconds and a type of 1.
     */
    public void delFriend(String friendId, final OnDelFriendCallBack onDelFriendCallBack) {
        // Starts empty so that a failure while building the object still leaves a body to post.
        // The JSONException is swallowed and the request is still sent.
        String json = "";
        try {
            JSONObject object = new JSONObject();
            object.put("friendId", friendId);
            // Milliseconds are divided down to whole seconds, dropping the remainder. For example,
            // 12,345,678 ms becomes 12,345.
            object.put("timestamp", System.currentTimeMillis() / 1000);
            object.put("type", 1);
            json = object.toString();
        } catch (JSONException ignored) {
        }
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/manage_friend")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Transport errors use code 10001 with the exception's message, the same
                        // as in updateFriend.
                        onDelFriendCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onDelFriendCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onDelFriendCallBack.onSuccess();
                        } catch (Exception e) {
                            // Like updateFriend, this catches any Exception while reading the
                            // reply and reports -100.
                            onDelFriendCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Same contract as OnUpdateFriendCallBack: no payload on success, and a local or server code
     * on failure.
     */
    public interface OnDelFriendCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Sends a GET with friendId and a seconds timestamp as query parameters, computed the same way
     * as in delFriend. On code 200 the "data" object is mapped to a HealthDataModel.
     */
    public void getHealthData(String friendId, final OnGetHealthDataCallBack onGetHealthDataCallBack) {
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/friends/health_data")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("friendId", friendId)
                .addParams("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetHealthDataCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetHealthDataCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // getJSONObject throws when "data" is missing, null or not an object.
                            // That goes to the -100 branch instead of delivering a null model.
                            HealthDataModel data = new Gson().fromJson(obj.getJSONObject("data").toString(), HealthDataModel.class);
                            onGetHealthDataCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onGetHealthDataCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets a HealthDataModel built from the reply's data object.
     */
    public interface OnGetHealthDataCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(HealthDataModel data);
    }

    /**
     * Mirrors getHealthData but for a group. The long groupId is sent as its decimal string, and
     * the reply's data is mapped to the same HealthDataModel type.
     */
    public void getGroupsHealthData(long groupId, final OnGetGroupsHealthDataCallBack onGetGroupsHealthDataCallBack) {
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/groups/health_data")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("groupId", String.valueOf(groupId))
                .addParams("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetGroupsHealthDataCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetGroupsHealthDataCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // Uses the same model class as the single-friend call, so both
                            // endpoints are read with one shape for their data object.
                            HealthDataModel data = new Gson().fromJson(obj.getJSONObject("data").toString(), HealthDataModel.class);
                            onGetGroupsHealthDataCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onGetGroupsHealthDataCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets the group-level HealthDataModel, and onFail follows the same code scheme as
     * the other listeners.
     */
    public interface OnGetGroupsHealthDataCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(HealthDataModel data);
    }

    /**
     * 获取群列表
     */
    public void getGroupsList(final OnGetGroupsListCallBack onGetGroupsListCallBack) {
        // Uses the same Retrofit path as getFriendList: the shared instance, a fresh proxy and the
        // stored token. Non-2xx statuses and transport failures both map to 10001.
        AppApplication.retrofit2_2
                .create(RetrofitService.class)
                .groupsList(SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .enqueue(new Callback<GroupListBean>() {
                    @Override
                    public void onResponse(Call<GroupListBean> call, Response<GroupListBean> response) {
                        if (!response.isSuccessful()) {
                            onGetGroupsListCallBack.onFail(10001, "");
                            return;
                        }
                        GroupListBean bean = response.body();
                        // The payload code must be 200 even after a 2xx HTTP status. Otherwise the
                        // server's code and msg are passed through.
                        if (bean.getCode() != 200) {
                            onGetGroupsListCallBack.onFail(bean.getCode(), bean.getMsg());
                            return;
                        }
                        // Here getData() is itself the list of groups and is passed on unchanged,
                        // unlike the friend list, which is read from a nested field.
                        onGetGroupsListCallBack.onSuccess(bean.getData());
                    }

                    @Override
                    public void onFailure(Call<GroupListBean> call, Throwable t) {
                        onGetGroupsListCallBack.onFail(10001, "");
                    }
                });
    }

    /**
     * onSuccess gets the groups exactly as the bean's getData() returns them.
     */
    public interface OnGetGroupsListCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<GroupModel> data);
    }

    /**
     * Builds the query string itself instead of using addParams. twoEvent becomes the "type"
     * parameter, next to friendId and the paging values.
     */
    public void getHistoryHealthData(String twoEvent, String friendId, int pageNum, int pageSize, final OnGetHistoryHealthDataCallBack onGetHistoryHealthDataCallBack) {
        // The path is appended straight after apiBase() with no separator added here, and the
        // values are inserted as given. For example, type "x", friendId "7", page 1 and size 20
        // give "circle/auth/history/health_data/?type=x&friendId=7&pageNum=1&pageSize=20".
        String url = String.format("%scircle/auth/history/health_data/?type=%s&friendId=%s&pageNum=%s&pageSize=%s",
                AppApplication.apiBase(), twoEvent, friendId, pageNum, pageSize);
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetHistoryHealthDataCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetHistoryHealthDataCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // Here "data" must be a JSON array. An object or null throws
                            // JSONException, which becomes -100. The TypeToken keeps the element
                            // type so Gson builds HealthDataDetailModel items.
                            List<HealthDataDetailModel> result = new Gson().fromJson(obj.getJSONArray("data").toString(), new TypeToken<ArrayList<HealthDataDetailModel>>() {
                            }.getType());
                            // An empty array is passed on as an empty list. This method does not
                            // turn it into onFail.
                            onGetHistoryHealthDataCallBack.onSuccess(result);
                        } catch (JSONException e) {
                            onGetHistoryHealthDataCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets one page of history records, in the order the server's array gives them.
     */
    public interface OnGetHistoryHealthDataCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<HealthDataDetailModel> datas);
    }

    /**
     * 按账号查找用户
     */
    public void searchFriend(String account, final OnSearchFriendDataCallBack onSearchFriendDataCallBack) {
        // Looks up one account through a GET with a single "account" query parameter. A 200
        // reply's data object is mapped to one IMContactModel.
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/search_friend")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("account", account)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onSearchFriendDataCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onSearchFriendDataCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // A 200 reply with a missing or null "data" throws inside
                            // getJSONObject, so the listener gets -100 rather than a null contact.
                            IMContactModel result = new Gson().fromJson(obj.getJSONObject("data").toString(), IMContactModel.class);
                            onSearchFriendDataCallBack.onSuccess(result);
                        } catch (JSONException e) {
                            onSearchFriendDataCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets the single contact that matched the account.
     */
    public interface OnSearchFriendDataCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(IMContactModel result);
    }


    /**
     * 提交事件请求，请求体为Json数据
     */
    public void requestEvent(String json, final OnRequestEventCallBack onRequestEventCallBack) {
        // Writes the full request body to the log at error level before the request is sent.
        Log.e("dev0907", "requestEvent    jsonText = " + json);
        // Posts the caller's JSON as-is, the same way as updateFriend. Unlike that method, a 200
        // reply may carry a result object.
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/event_request")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onRequestEventCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onRequestEventCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }

                            RequestEventResultModel data;
                            // has() alone is not enough, because a "data" key holding JSON null
                            // would still pass it. Checking isNull too means only a real value
                            // reaches Gson.
                            if (obj.has("data") && !obj.isNull("data")) {
                                // obj.get("data").toString() serialises whatever value is there.
                                // If it is not an object, Gson may fail outside the JSONException
                                // catch below.
                                data = new Gson().fromJson(obj.get("data").toString(), RequestEventResultModel.class);
                            } else {
                                // A successful reply without data still calls onSuccess, with
                                // null. Listeners must accept a null result.
                                data = null;
                            }
                            onRequestEventCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onRequestEventCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess may receive null when the server's 200 reply has no data.
     */
    public interface OnRequestEventCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(RequestEventResultModel result);
    }


    /**
     * 获取好友请求列表
     */
    public void getRequestFriends(int pageNum, int pageSize, final OnGetRequestFriendsCallBack onGetRequestFriendsCallBack) {
        // Pages through friend requests, sending pageNum and pageSize as decimal query parameters.
        // The list is read from data.list, not from data itself.
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/friends_request")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("pageNum", String.valueOf(pageNum))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetRequestFriendsCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetRequestFriendsCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }

                            // Both levels are required: "data" must be an object and "list" an
                            // array inside it. Otherwise JSONException leads to -100.
                            List<RequestModel> data = new Gson().fromJson(obj.getJSONObject("data").getJSONArray("list").toString(), new TypeToken<ArrayList<RequestModel>>() {
                            }.getType());
                            // An empty or null page is reported through onFail with code 0 and an
                            // empty message. Callers must treat code 0 as "no items" and not as a
                            // server error.
                            if (data == null || data.isEmpty()) {
                                onGetRequestFriendsCallBack.onFail(0, "");
                                return;
                            }
                            onGetRequestFriendsCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onGetRequestFriendsCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess is only called with a non-empty list. An empty page arrives as onFail(0, "").
     */
    public interface OnGetRequestFriendsCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<RequestModel> data);
    }


    /**
     * 获取赞列表
     */
    public void getPraiseList(int pageNum, int pageSize, final OnGetPraiseListCallBack onGetPraiseListCallBack) {
        // Pages through praise entries like getRequestFriends, but here "data" is expected to be
        // the array itself and not an object holding a list.
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/praise/list")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("pageNum", String.valueOf(pageNum))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetPraiseListCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetPraiseListCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }

                            List<PraiseModel> data = new Gson().fromJson(obj.getJSONArray("data").toString(), new TypeToken<ArrayList<PraiseModel>>() {
                            }.getType());
                            // Same empty-page rule as the friend requests: no entries gives
                            // onFail(0, ""), so onSuccess never sees an empty list.
                            if (data == null || data.isEmpty()) {
                                onGetPraiseListCallBack.onFail(0, "");
                                return;
                            }
                            onGetPraiseListCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onGetPraiseListCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess always gets at least one PraiseModel. Code 0 in onFail means the page was empty.
     */
    public interface OnGetPraiseListCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<PraiseModel> data);
    }

    /**
     * Sends the integer type as a query parameter and reads two counters from the reply. Each
     * counter falls back to 0 when the server leaves it out.
     */
    public void requestPraise(int type, final OnRequestPraiseCallBack onRequestPraiseCallBack) {
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/praise/request")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("type", String.valueOf(type))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onRequestPraiseCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onRequestPraiseCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }

                            // Both counts start at 0. A 200 reply with no data, or data without a
                            // field, gives onSuccess(0, 0) or a partial pair instead of a failure.
                            int praiseCount = 0;
                            int requestCount = 0;
                            // org.json's isNull is true both when the key is absent and when it
                            // holds JSON null, so this one check covers a missing "data" too.
                            if (!obj.isNull("data")) {
                                // getJSONObject is called again for each field. If "data" is
                                // present but not an object, the first call throws and the
                                // listener gets -100.
                                if (obj.getJSONObject("data").has("praiseCount")) {
                                    praiseCount = obj.getJSONObject("data").getInt("praiseCount");
                                }
                                if (obj.getJSONObject("data").has("requestCount")) {
                                    requestCount = obj.getJSONObject("data").getInt("requestCount");
                                }
                            }
                            onRequestPraiseCallBack.onSuccess(praiseCount, requestCount);
                        } catch (JSONException e) {
                            onRequestPraiseCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets the two counters, each 0 when the reply lacks it.
     */
    public interface OnRequestPraiseCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(int praiseCount, int requestCount);
    }

    /**
     * Fetches a group by id and returns two parts of one reply: the member list from data.list and
     * the caller's own group entry from data.meInfo.
     */
    public void getGroupInfo(long groupId, final OnGetGroupInfoCallBack onGetGroupInfoCallBack) {
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/group_info")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("groupId", String.valueOf(groupId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetGroupInfoCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetGroupInfoCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }

                            // Members are parsed first. If "list" is missing or not an array, the
                            // method fails with -100 before meInfo is read.
                            List<GroupMemberModel> members = new Gson().fromJson(obj.getJSONObject("data").getJSONArray("list").toString(), new TypeToken<ArrayList<GroupMemberModel>>() {
                            }.getType());
                            // meInfo must be an object. Both parts are needed, so either one
                            // missing means no onSuccess call at all.
                            GroupModel data = new Gson().fromJson(obj.getJSONObject("data").getJSONObject("meInfo").toString(), GroupModel.class);
                            onGetGroupInfoCallBack.onSuccess(members, data);
                        } catch (JSONException e) {
                            onGetGroupInfoCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets the members and the GroupModel from meInfo together, both from the same
     * reply.
     */
    public interface OnGetGroupInfoCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<GroupMemberModel> members, GroupModel data);
    }

    /**
     * Posts the caller's JSON unchanged. On code 200 the data object, expected to describe the new
     * group, is mapped to a GroupModel.
     */
    public void createGroup(String json, final OnCreateGroupCallBack onCreateGroupCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/create_group")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onCreateGroupCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onCreateGroupCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // A 200 reply without a data object throws here and is reported as
                            // -100, not as success with a null group.
                            GroupModel data = new Gson().fromJson(obj.getJSONObject("data").toString(), GroupModel.class);
                            onCreateGroupCallBack.onSuccess(data);
                        } catch (JSONException e) {
                            onCreateGroupCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets the GroupModel parsed from the create reply's data.
     */
    public interface OnCreateGroupCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(GroupModel data);
    }

    /**
     * Posts the caller's JSON to the group member endpoint. Only the reply's code is read; any
     * data it carries is ignored.
     */
    public void groupMembers(String json, final OnGroupMembersCallBack onGroupMembersCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/group_members")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGroupMembersCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGroupMembersCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onGroupMembersCallBack.onSuccess();
                        } catch (JSONException e) {
                            onGroupMembersCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess carries nothing, so callers must reload group details themselves if they need the
     * new member list.
     */
    public interface OnGroupMembersCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Posts the caller's settings JSON unchanged, and success depends only on the reply's code
     * being 200.
     */
    public void groupSettings(String json, final OnGroupSettingsCallBack onGroupSettingsCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/group_settings")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGroupSettingsCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGroupSettingsCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onGroupSettingsCallBack.onSuccess();
                        } catch (JSONException e) {
                            onGroupSettingsCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess has no payload. Failures use the shared code scheme.
     */
    public interface OnGroupSettingsCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Posts the caller's JSON to the group delete endpoint. As with the other group posts, the
     * body's content is up to the caller and only "code" is checked.
     */
    public void deleteGroup(String json, final OnDeleteGroupCallBack onDeleteGroupCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/delete_group")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onDeleteGroupCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onDeleteGroupCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onDeleteGroupCallBack.onSuccess();
                        } catch (JSONException e) {
                            onDeleteGroupCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess has no payload and signals only that the server answered with code 200.
     */
    public interface OnDeleteGroupCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Posts the caller's JSON to the ownership transfer endpoint. Success depends on code 200
     * alone, and the reply body is not parsed further.
     */
    public void transferOwner(String json, final OnTransferOwnerCallBack onTransferOwnerCallBack) {
        OkHttpUtils
                .postString()
                .url(AppApplication.apiBase() + "circle/auth/transfer_owner")
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onTransferOwnerCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onTransferOwnerCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            onTransferOwnerCallBack.onSuccess();
                        } catch (JSONException e) {
                            onTransferOwnerCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess has no payload; failures use the same 10001, -100 or server-code scheme.
     */
    public interface OnTransferOwnerCallBack {
        void onFail(int retCode, String msg);
        void onSuccess();
    }

    /**
     * Unlike getGroupsHealthData, twoEvent goes into the URL path rather than the query. groupId
     * and a seconds timestamp still go in as query parameters.
     */
    public void getGroupsMembersHealthData(long groupId, int twoEvent, final OnGetGroupsMembersHealthDataCallBack onGetGroupsMembersHealthDataCallBack) {
        // The int is added as the last path segment. For example, twoEvent 3 gives
        // "circle/auth/groups_members/health_data/3" after apiBase().
        OkHttpUtils
                .get()
                .url(AppApplication.apiBase() + "circle/auth/groups_members/health_data/" + twoEvent)
                .addHeader("token", SPUtils.getString(AppApplication.getAppContext(), "token", ""))
                .addParams("groupId", String.valueOf(groupId))
                .addParams("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onGetGroupsMembersHealthDataCallBack.onFail(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            if (code != 200) {
                                onGetGroupsMembersHealthDataCallBack.onFail(code, obj.getString("msg"));
                                return;
                            }
                            // "data" must be a top-level array, read with a TypeToken into
                            // GroupsMembersHealthDataModel items. An empty array is delivered as
                            // an empty list, not as a failure.
                            List<GroupsMembersHealthDataModel> result = new Gson().fromJson(obj.getJSONArray("data").toString(), new TypeToken<ArrayList<GroupsMembersHealthDataModel>>() {
                            }.getType());
                            onGetGroupsMembersHealthDataCallBack.onSuccess(result);
                        } catch (JSONException e) {
                            onGetGroupsMembersHealthDataCallBack.onFail(-100, "发生错误：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * onSuccess gets one entry per element of the reply's data array, in the server's order.
     */
    public interface OnGetGroupsMembersHealthDataCallBack {
        void onFail(int retCode, String msg);
        void onSuccess(List<GroupsMembersHealthDataModel> results);
    }

}
