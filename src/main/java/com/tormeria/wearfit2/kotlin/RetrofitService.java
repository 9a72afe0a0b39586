/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates an implementation
 * in which each method returns an unexecuted Call, and the caller runs it with execute() or
 * enqueue(). Relative paths resolve against the base URL of the Retrofit instance that built the
 * implementation, while methods taking @Url use the given address instead. Endpoints under auth
 * paths take the session token as a "token" header that callers pass on every call, because the
 * interface holds no state. Typed results come from the converter configured on that instance, and
 * ResponseBody results return the raw body.
 */
package com.tormeria.wearfit2.kotlin;

import com.tormeria.wearfit2.bean.AppFunction;
import com.tormeria.wearfit2.bean.CheckupBean;
import com.tormeria.wearfit2.bean.DiscoverBean;
import com.tormeria.wearfit2.bean.LoginResultV2;
import com.tormeria.wearfit2.bean.NordicWatchBean;
import com.tormeria.wearfit2.bean.QrCodeBean;
import com.tormeria.wearfit2.bean.SwitchBgBean;
import com.tormeria.wearfit2.bean.YiqingBean;
import com.tormeria.wearfit2.bean.YiqingEnBean;
import com.tormeria.wearfit2.kotlin.bean.BiaoPan;
import com.tormeria.wearfit2.kotlin.bean.CommonResponse;
import com.tormeria.wearfit2.kotlin.bean.DistanceTotal;
import com.tormeria.wearfit2.kotlin.bean.ForecastBean;
import com.tormeria.wearfit2.kotlin.bean.FriendListBean;
import com.tormeria.wearfit2.kotlin.bean.GroupListBean;
import com.tormeria.wearfit2.kotlin.bean.JingqiBean;
import com.tormeria.wearfit2.kotlin.bean.JingqiyuceBean;
import com.tormeria.wearfit2.kotlin.bean.UpdateBean;
import com.tormeria.wearfit2.model.AvatarModel;
import com.tormeria.wearfit2.model.CustomAddModel;
import com.tormeria.wearfit2.model.CustomeModel;
import com.tormeria.wearfit2.model.DakaItemModel;
import com.tormeria.wearfit2.model.DataDetailModel;
import com.tormeria.wearfit2.model.DetailModel;
import com.tormeria.wearfit2.model.HealthCountModel;
import com.tormeria.wearfit2.model.LeaderboardModel;
import com.tormeria.wearfit2.model.UserInfoModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Describe retrofit rest服务配置 RetrofitService
 */
public interface RetrofitService {

    /**
     * The RequestBody carries its own content type, so the caller decides whether this and the
     * other body-taking posts send JSON, form data or anything else.
     */
    @POST("user/v2/phoneCode")
    Call<CommonResponse> postImageCode(@Body RequestBody body);

    @POST("user/register")
    Call<CommonResponse> register(@Body RequestBody body);

    @POST("user/foundPWD")
    Call<CommonResponse> foundPWD(@Body RequestBody body);

    /**
     * loginV2 and platformLoginV2 both return LoginResultV2, so callers can handle either sign-in
     * path with one result type.
     */
    @POST("user/v2/login")
    Call<LoginResultV2> loginV2(@Body RequestBody body);

    @POST("user/v2/platformLogin")
    Call<LoginResultV2> platformLoginV2(@Body RequestBody body);

    /**
     * userInfo is overloaded on one path: this GET form reads the profile, while the two-argument
     * POST form below sends changes and gets back only a CommonResponse.
     */
    @GET("user/auth/userInfo")
    Call<UserInfoModel> userInfo(@Header("token") String token);

    @POST("user/auth/userInfo")
    Call<CommonResponse> userInfo(@Header("token") String token, @Body RequestBody body);

    @Multipart
    @POST("user/auth/avatar")
    Call<AvatarModel> updateAvatar(@Header("token") String token, @Part MultipartBody.Part part);

    @POST("user/auth/feedback")
    Call<CommonResponse> feedback(@Header("token") String token, @Body RequestBody body);

    /**
     * The phone value is URL-encoded into the path, and the raw ResponseBody must be read and
     * closed by the caller.
     */
    @GET("user/v2/captcha/image/{phone}")
    Call<ResponseBody> getImageCode(@Path("phone") String phone);

    @POST("run/auth/del")
    Call<CommonResponse> del(@Header("token") String token);

    @POST("run/auth/uploadTrack")
    Call<CommonResponse> uploadTrack(@Header("token") String token, @Body RequestBody body);

    @GET("run/auth/distance")
    Call<DistanceTotal> distance(@Header("token") String token);

    @GET("sys/health_calculation")
    Call<HealthCountModel> health_calculation(@Query("locale") String locale);

    /**
     * clockDial and newClockDial hit the same endpoint and differ only in the type the response is
     * converted to, so the caller must pick the one whose result type matches the response for its
     * query.
     */
    @GET("sys/clockdial")
    Call<SwitchBgBean> clockDial(@QueryMap Map<String,String> map);

    @GET("sys/clockdial")
    Call<NordicWatchBean> newClockDial(@QueryMap Map<String,String> map);

    /**
     * checkUpdate is overloaded: this form puts version and language in the path and parses
     * UpdateBean, while the next one sends them as query parameters plus a type and parses
     * CheckupBean.
     */
    @GET("sys/version/{versionCode}/{language}")
    Call<UpdateBean> checkUpdate(@Path("versionCode") String versionCode, @Path("language") String language);

    @GET("sys/v2/version")
    Call<CheckupBean> checkUpdate(@Query("versionCode") int versionCode, @Query("locale") String locale,@Query("type") int type);

    @GET("sys/epidemic_data")
    Call<YiqingBean> epidemic_data();

    @GET("sys/en_epidemic_data")
    Call<YiqingEnBean> en_epidemic_data();

    @GET("sys/wxBind2/{mac}")
    Call<QrCodeBean> qrCode(@Path("mac") String mac);

    @GET("sys/handring/{code}")
    Call<BiaoPan> getBiaoPan(@Path("code") String code);

    /**
     * nordic and htx return raw bodies, which the caller consumes itself instead of going through
     * the converter.
     */
    @GET("sys/upNordic/{bandType}")
    Call<ResponseBody> nordic(@Path("bandType") String bandType);

    @GET("sys/upHtx/{bandType}")
    Call<ResponseBody> htx(@Path("bandType") String bandType);

    @GET("sys/main")
    Call<DiscoverBean> sysMain(@Header("token") String token, @Query("locale") String locale, @Query("timestamp") int timestamp);

    @GET
    Call<ResponseBody> getWeather_hefeng(@Url String url, @QueryMap Map<String,String> params);

    /**
     * Same as getWeather_hefeng, but the map holds Double values, which Retrofit turns into query
     * text through their string form.
     */
    @GET
    Call<ResponseBody> getWeather(@Url String url, @QueryMap Map<String,Double> params);

    @GET("user/auth/off/getCaptcha")
    Call<ResponseBody> getCaptcha(@Header("token") String token);

    @GET("sys/app_function/{type}")
    Call<AppFunction> appFunction(@Path("type") int type, @Query("locale") String locale);

    @GET("user/emailCode/{email}")
    Call<ResponseBody> getEmailCode(@Path("email") String email);

    @GET("habits/auth/card/info")
    Call<DakaItemModel> dakaInfo(@Header("token") String token,@Query("timestamp") int timestamp,@Query("locale") String locale);

    /**
     * The int type fills the {type} segment here and in the other habits endpoints, so one method
     * serves each habit type the server accepts.
     */
    @GET("habits/auth/{type}/sign/info")
    Call<DetailModel> detail(@Header("token") String token, @Path("type") int type, @QueryMap Map<String, String> params);

    @POST("habits/auth/{type}/sign")
    Call<CommonResponse> sign(@Header("token") String token, @Path("type") int type, @Body RequestBody body);

    @GET("habits/auth/{type}/rank/nearby")
    Call<LeaderboardModel> nearby(@Header("token") String token, @Path("type") int type, @QueryMap Map<String, String> params);

    @GET("habits/auth/{type}/rank/country")
    Call<LeaderboardModel> country(@Header("token") String token, @Path("type") int type, @QueryMap Map<String, String> params);

    @GET("habits/auth/{type}/rank/global")
    Call<LeaderboardModel> global(@Header("token") String token, @Path("type") int type, @QueryMap Map<String, String> params);

    /**
     * Unlike the other habits queries, this map holds Integer values.
     */
    @GET("habits/auth/{type}/sign/detail")
    Call<DataDetailModel> dakaDetail(@Header("token") String token, @Path("type") int type, @QueryMap Map<String, Integer> params);

    @POST("habits/auth/{type}/praise")
    Call<CommonResponse> praise(@Header("token") String token, @Path("type") int type, @Body RequestBody body);

    @GET("habits/auth/customized/get")
    Call<CustomeModel> getCustomized(@Header("token") String token);

    @POST("habits/auth/customized/add")
    Call<CustomAddModel> add(@Header("token") String token, @Body RequestBody body);

    @POST("habits/auth/habits/sort")
    Call<ResponseBody> save(@Header("token") String token, @Body RequestBody body);

    @GET("sys/ads")
    Call<ResponseBody> adClick(@Query("type") int type, @Query("appSys") int platform);

    @GET("circle/auth/groups_list")
    Call<GroupListBean> groupsList(@Header("token") String token);

    @GET("circle/auth/friend_list")
    Call<FriendListBean> friendList(@Header("token") String token);

    /**
     * Each wristband upload posts a caller-built body to its own path; data0X31_1 posts to
     * wristband/auth/data, not to a path matching its name.
     */
    @POST("wristband/auth/data")
    Call<ResponseBody> data0X31_1(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X32")
    Call<ResponseBody> data0X32(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X51_1")
    Call<ResponseBody> data0X51_1(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X51_2")
    Call<ResponseBody> data0X51_2(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X51_3")
    Call<ResponseBody> data0X51_3(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X31_2")
    Call<ResponseBody> data0X31_2(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X52")
    Call<ResponseBody> data0X52(@Header("token") String token, @Body RequestBody requestBody);

    @POST("wristband/auth/data0X84")
    Call<ResponseBody> data0X84(@Header("token") String token, @Body RequestBody requestBody);

    @GET
    Call<ForecastBean> getForecast(@Url String url, @QueryMap Map<String,Double> params);

    /**
     * mergeMenstruation and forecastMenstruation send no token header.
     */
    @POST("sys/mergeMenstruation")
    Call<JingqiBean> mergeMenstruation(@Body RequestBody requestBody);

    @GET("sys/forecastMenstruation")
    Call<JingqiyuceBean> forecastMenstruation(@QueryMap Map<String,String>  map);

}
