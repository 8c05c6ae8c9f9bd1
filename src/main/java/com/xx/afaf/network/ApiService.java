/*
 * Declares the site's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method returns a Call that the caller must execute or enqueue. Relative
 * paths resolve against the Retrofit base URL, while an @Url argument replaces that base entirely,
 * so one interface reaches several hosts. Typed calls are decoded into the model and wrapper
 * classes by the configured converter, while the Call<String> methods hand back raw text for the
 * caller to parse. Most web endpoints send the same fixed origin, referer and browser user-agent
 * headers.
 */
package com.xx.afaf.network;

import com.xx.afaf.model.action.LikeTokenModel;
import com.xx.afaf.model.danmaku.VideoDanmaku;
import com.xx.afaf.model.live.LiveLoginToken;
import com.xx.afaf.model.live.LiveStream;
import com.xx.afaf.model.rank.RankList;
import com.xx.afaf.model.user.AcceptResultModel;
import com.xx.afaf.model.user.BasicUserInfoModel;
import com.xx.afaf.model.user.CheckScanResultModel;
import com.xx.afaf.model.user.SignInQrCodeModel;
import com.xx.afaf.network.response.BaseResponse;
import com.xx.afaf.network.response.GetAllFeedWrapper;
import com.xx.afaf.network.response.GetAnimationCollectionWrapper;
import com.xx.afaf.network.response.GetFavoriteDetailWrapper;
import com.xx.afaf.network.response.GetFavoriteFolderWrapper;
import com.xx.afaf.network.response.GetFollowUserWrapper;
import com.xx.afaf.network.response.GetHistoryWrapper;
import com.xx.afaf.network.response.GetLiveRoomListWrapper;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService{
    /**
     * Posts the body to the full URL the caller gives and appends the live query values, with a
     * fixed cookie and mobile referer on every call. Retrofit leaves out any query parameter whose
     * argument is null, so a null st sends no visitor key at all.
     */
    @POST
    @Headers({
            "cookie: _did=H5_",
            "referer: https://m.acfun.cn/"
    })
    Call<LiveStream> getLiveDetailData(@Url String url,@retrofit2.http.Body RequestBody body,@Query("subBiz")String subBiz ,@Query("kpn")String kpn ,@Query("kpf")String kpf ,@Query("userId")String userId , @Query("did")String did , @Query("acfun.api.visitor_st")String st);

    /**
     * The path is relative, so it reaches whichever host the Retrofit instance was built with; the
     * body is sent as given and no fixed headers are added.
     */
    @POST("rest/pc-direct/new-danmaku/pollByPosition")
    Call<VideoDanmaku> getDm(@retrofit2.http.Body RequestBody body);

    /**
     * Each of the three sign-in calls takes a complete URL, so the caller must already have
     * encoded every query value into it.
     */
    @GET
    Call<SignInQrCodeModel> getSignInQrcode(@Url String url);

    @GET
    Call<CheckScanResultModel> checkScanResult(@Url String url);

    @GET
    Call<AcceptResultModel> checkScanAcceptResult(@Url String url);

    /**
     * Takes no arguments; the reply is unwrapped through BaseResponse, so callers read getInfo()
     * for the user and getResult() for the status.
     */
    @GET("rest/pc-direct/user/personalBasicInfo")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<BaseResponse<BasicUserInfoModel>> getUserInfo();

    @GET
    Call<String> signOut(@Url String url);

    /**
     * The user id fills the {userId} path segment and every other argument becomes a query
     * parameter. Primitive arguments are always sent, so page and pageSize need real values; for
     * example page 1 with pageSize 20 adds page=1&pageSize=20. The reply comes back as raw text,
     * not a decoded model.
     */
    @GET("u/{userId}")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<String> getUserVideo(@Path("userId") String uid , @Query("quickViewId") String quickViewId , @Query("reqID") int reqID , @Query("ajaxpipe") int pipe , @Query("type") String type , @Query("order") String order , @Query("page") int page , @Query("pageSize") int pageSize , @Query("t") long time);

    /**
     * Uses the same web headers as the other page fetches, but the caller supplies the full URL
     * and the reply is returned unparsed.
     */
    @GET
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<String> getCategoryData(@Url String url);
    /**
     * Shares the fixed cookie and mobile referer of getLiveDetailData and posts the caller's body
     * to a URL the caller supplies.
     */
    @POST
    @Headers({
            "cookie: _did=H5_",
            "referer: https://m.acfun.cn/"
    })
    Call<LiveLoginToken> getLiveLoginToken(@Url String url, @Body RequestBody body);

    /**
     * Returns raw text rather than a SearchSuggestResponse, so any decoding happens in the caller;
     * count, callback and the long under the _ key are sent as given.
     */
    @GET("rest/pc-direct/search/suggest")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<String>getSearchSuggest(@Query("count") int count , @Query("keyword") String keyword , @Query("callback") String callback , @Query("_") long time);
    /**
     * The cursor key here is pCursor with a capital C, unlike the pcursor key of the feed and live
     * calls, so each endpoint's key must be matched exactly.
     */
    @GET("search")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<String> search(@Query("type") String type , @Query("keyword") String keyword ,@Query("pCursor") int cursor , @Query("quickViewId") String quickId , @Query("reqID") int reqId , @Query("ajaxpipe") int pipe , @Query("t") long time, @Query("sortType") String sortType);
    /**
     * Paging for this call travels in the posted body, not the query; the reply's cursor is kept
     * as a String in GetFollowUserWrapper.
     */
    @POST("rest/pc-direct/relation/getFollows")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetFollowUserWrapper> getFollowUser(@Body RequestBody body);
    /**
     * Has no fixed headers, unlike its neighbours, so anything this endpoint needs must come from
     * the URL, the body or the HTTP client.
     */
    @POST
    Call<LikeTokenModel>getLikeToken(@Url String url ,@Body RequestBody likeBody);
    /**
     * pcursor is a long here and also a long in GetAllFeedWrapper, so the cursor read from one
     * page can be passed straight into the next call.
     */
    @GET("rest/pc-direct/feed/followDougaFeed")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetAllFeedWrapper>getAllFeed(@Query("pcursor") long cursor,@Query("count") int count);
    /**
     * channelId and subChannelId are boxed Integers, so a null drops that key from the query; for
     * example getRank(1, null, 50, period) sends no subChannelId. rankLimit is a primitive and is
     * always sent.
     */
    @GET("rest/pc-direct/rank/channel")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<RankList>getRank(@Query("channelId") Integer channel , @Query("subChannelId") Integer subChannel ,@Query("rankLimit") int limit ,@Query("rankPeriod") String period);
    @GET("rest/pc-direct/favorite/folder/list")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetFavoriteFolderWrapper>getFavoriteFolder();
    /**
     * Like getHistory below, this pages through a posted body rather than through query
     * parameters.
     */
    @POST("rest/pc-direct/favorite/resource/dougaList")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetFavoriteDetailWrapper>getFavoriteDetail(@retrofit2.http.Body RequestBody body);
    @POST("rest/pc-direct/browse/history/list")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetHistoryWrapper>getHistory(@retrofit2.http.Body RequestBody body);
    @GET
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<String>getHomeData(@Url String url);
    /**
     * Sends the live site's origin and referer instead of the main site's; the caller's URL gets
     * count, a String pcursor and filters appended, and a null cursor or filter is left out.
     */
    @GET
    @Headers({
            "origin: https://live.acfun.cn",
            "referer: https://live.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetLiveRoomListWrapper>getLiveRoomList(@Url String url,@Query("count") int count ,@Query("pcursor") String cursor,@Query("filters") String filter);

    /**
     * Pages by page number and perpage size instead of by cursor.
     */
    @GET("rest/pc-direct/favorite/bangumiList")
    @Headers({
            "origin: https://www.acfun.cn",
            "referer: https://www.acfun.cn/",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36"
    })
    Call<GetAnimationCollectionWrapper> getFavoriteAnimation(@Query("page") int page , @Query("perpage") int perpage);
}
