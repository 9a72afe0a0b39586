/*
 * Describes, as a Retrofit service interface, the HTTP calls made to the backend: login and
 * logout, friends, comments, discovery news, running records, readings sent with a device mac,
 * update checks and legal texts. Retrofit builds the implementation from these annotations. Each
 * method returns a Call that the caller runs with execute or enqueue. The body is converted to the
 * declared type by the converter the Retrofit instance was built with.
 */
package com.tormeria.wearfit2;

import com.tormeria.wearfit2.bean.CommentBean;
import com.tormeria.wearfit2.bean.CommonBean;
import com.tormeria.wearfit2.bean.FindBean;
import com.tormeria.wearfit2.bean.GetCommentBean;
import com.tormeria.wearfit2.bean.HuntersunBean;
import com.tormeria.wearfit2.bean.LoginBean;
import com.tormeria.wearfit2.bean.LogoutBean;
import com.tormeria.wearfit2.bean.NewsBean;
import com.tormeria.wearfit2.bean.RunBean;
import com.tormeria.wearfit2.bean.RunDataBean;
import com.tormeria.wearfit2.bean.TotalRunBean;
import com.tormeria.wearfit2.bean.UploadDataBean;
import com.tormeria.wearfit2.bean.VersionUpdateBean;
import com.tormeria.wearfit2.model.FridenListModel;
import com.tormeria.wearfit2.model.MyFriendModbel;
import com.tormeria.wearfit2.model.event.CommentModel;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WakeupService {
    @FormUrlEncoded
    @POST("app.php/Reply/addreply")
    Call<CommentBean> commentt(@Field("aid") String aid, @Field("content") String content, @Field("sid") String sid);

    /**
     * A path with no leading slash resolves relative to the base URL's path. A path starting with
     * "/", as in getClassNews, resolves from the host root, so the two forms differ when the base
     * URL has a path.
     */
    @GET("app.php/Running/running_del/sid/{sid}")
    Call<RunBean> delRunData(@Path("sid") String sid);

    @GET("/app.php/Discover/getclasss/classid/{classid}")
    Call<NewsBean> getClassNews(@Path("classid") int classid);

    @GET("app.php/Reply/getreply/aid/{aid}/sid/{sid}")
    Call<List<GetCommentBean>> getComment(@Path("aid") String aid, @Path("sid") String sid);

    @GET("/app.php/Discover/appIndex")
    Call<FindBean> getFindCotent();

    @GET("app.php/Friends/searchfriend/key/{key}/sid/{sid}")
    Call<FridenListModel> getFindResult(@Path("key") String key, @Path("sid") String sid);

    @GET("/app.php/Friends/friendslist/sid/{sid}")
    Call<MyFriendModbel> getFriendList(@Path("sid") String sid);

    @GET("/app.php/Reply/appendreply/page/{page}/sid/{sid}")
    Call<NewsBean> getMoreComments(@Path("page") int page, @Path("sid") String sid);

    @GET("/app.php/Discover/appendPage/page/{page}/classid/{classid}")
    Call<NewsBean> getMoreNews(@Path("page") int page, @Path("classid") int classid);

    /**
     * Hits the same endpoint as getMoreNews but parses the response into FindBean.HotBean instead
     * of NewsBean.
     */
    @GET("/app.php/Discover/appendPage/page/{page}/classid/{classid}")
    Call<FindBean.HotBean> getMoreNews2(@Path("page") int page, @Path("classid") int classid);

    @GET("app.php/Running/getrunning/sid/{sid}/page/{page}/pagesize/{pagesize}")
    Call<RunDataBean> getRunData(@Path("sid") String sid, @Path("page") String page, @Path("pagesize") String pagesize);

    @GET("app.php/Api/updateandroid_two")
    Call<VersionUpdateBean> getUpdateInfo(@Query("package") String packageName);

    @GET
    Call<ResponseBody> getWeatherFromHoutai(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app.php/Index/login")
    Call<LoginBean> login(@Field("username") String username, @Field("openid") String openid, @Field("headimg") String headimg, @Field("platform") String platform);

    @GET("app.php/Index/logout/sid/{sid}")
    Call<LogoutBean> logout(@Path("sid") String sid);

    /**
     * Both privacyPolicy overloads, like both userAgreement ones, share a route and differ in
     * sending either a parameter map as the query string or one code as the last path segment.
     */
    @GET("sys/privacyPolicy/")
    Call<CommonBean> privacyPolicy(@QueryMap Map<String, String> params);

    @GET("sys/privacyPolicy/{code}")
    Call<CommonBean> privacyPolicy(@Path("code") String code);

    @GET("app.php/Running/total_running/sid/{sid}")
    Call<TotalRunBean> totalRun(@Path("sid") String sid);

    @FormUrlEncoded
    @POST("/app.php/Makefriend/addfriend")
    Call<CommentModel> addFriend(@Field("sid") String sid, @Field("touid") String touid);

    @GET("sys/upHtx/")
    Call<HuntersunBean> upHtx(@QueryMap Map<String, String> params);

    @GET("sys/upNordic")
    Call<NordicBean> upNordic(@QueryMap Map<String, String> params);

    @GET("app.php/Api/bloodOxygen/mac/{mac}/param1/{param1}/cstime/{cstime}")
    Call<UploadDataBean> uploadBloodOxygenData(@Path("mac") String mac, @Path("param1") String param1, @Path("cstime") String cstime);

    @GET("app.php/Api/bloodPressure/mac/{mac}/param1/{param1}/param2/{param2}/cstime/{cstime}")
    Call<UploadDataBean> uploadBpData(@Path("mac") String mac, @Path("param1") String param1, @Path("param2") String param2, @Path("cstime") String cstime);

    @GET("app.php/Api/calorie/mac/{mac}/param1/{param1}/cstime/{cstime}")
    Call<UploadDataBean> uploadCaloryData(@Path("mac") String mac, @Path("param1") String param1, @Path("cstime") String cstime);

    @GET("app.php/Api/fatigue/mac/{mac}/param1/{param1}/cstime/{cstime}")
    Call<UploadDataBean> uploadFatiguedata(@Path("mac") String mac, @Path("param1") String param1, @Path("cstime") String cstime);

    /**
     * Unlike the other upload calls, this one puts mac, param1 and cstime in the query string
     * rather than in path segments.
     */
    @GET("app.php/Api/heartRate")
    Call<UploadDataBean> uploadHrData(@Query("mac") String mac, @Query("param1") String param1, @Query("cstime") String cstime);

    /**
     * Each run field, pathline included, fills its own path segment, so every value is URL-encoded
     * and the whole run travels in the URL of a GET.
     */
    @GET("app.php/Running/addrunning/sid/{sid}/startpoint/{startpoint}/endpoint/{endpoint}/pathline/{pathline}/distance/{distance}/duration/{duration}/averagespeed/{averagespeed}/date/{date}")
    Call<RunBean> uploadRundata(@Path("sid") String sid, @Path("startpoint") String startpoint, @Path("endpoint") String endpoint, @Path("pathline") String pathline, @Path("distance") String distance, @Path("duration") String duration, @Path("averagespeed") String averagespeed, @Path("date") String date);

    @GET("app.php/Api/sleep/mac/{mac}/param1/{param1}/param2/{param2}/param3/{param3}/cstime/{cstime}")
    Call<UploadDataBean> uploadSleepData(@Path("mac") String mac, @Path("param1") String param1, @Path("param2") String param2, @Path("param3") String param3, @Path("cstime") String cstime);

    @GET("app.php/Api/step/mac/{mac}/param1/{param1}/cstime/{cstime}")
    Call<UploadDataBean> uploadStepData(@Path("mac") String mac, @Path("param1") String param1, @Path("cstime") String cstime);

    @GET("sys/userAgreement/")
    Call<CommonBean> userAgreement(@QueryMap Map<String, String> params);

    /**
     * The leading "/" makes this path form resolve from the host root, unlike the query form above
     * it.
     */
    @GET("/sys/userAgreement/{code}")
    Call<CommonBean> userAgreement(@Path("code") String code);
}
