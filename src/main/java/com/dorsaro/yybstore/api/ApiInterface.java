/*
 * Declares the Retrofit endpoints the store app calls. Each one returns an RxJava Observable that
 * wraps the server reply in a BaseResult, BaseObjectResult or BaseListResult. Paths are relative,
 * so they resolve against the base URL of whatever Retrofit instance builds the interface, such as
 * the one behind RetrofitWrapper.create. Most arguments go out as URL query strings, and only
 * login sends form-encoded fields. The session token is not a parameter here, because when the
 * interface is built through RetrofitWrapper an interceptor adds it as a header.
 */
package com.dorsaro.yybstore.api;

import cc.galdavio.baseyyb.result.BaseListResult;
import cc.galdavio.baseyyb.result.BaseObjectResult;
import cc.galdavio.baseyyb.result.BaseResult;

import com.dorsaro.yybstore.model.AppUpdateVersionInfoEntity;
import com.dorsaro.yybstore.model.AuthLoginInfoEntity;
import com.dorsaro.yybstore.model.ExchangeCodeInfoEntity;
import com.dorsaro.yybstore.model.ExchangeResultEntity;
import com.dorsaro.yybstore.model.ExperienceTicketDetailEntity;
import com.dorsaro.yybstore.model.ExperienceTicketItemEntity;
import com.dorsaro.yybstore.model.FilterStoreEntity;
import com.dorsaro.yybstore.model.FilterUserEntity;
import com.dorsaro.yybstore.model.HomeInfoEntity;
import com.dorsaro.yybstore.model.MessageDetailEntity;
import com.dorsaro.yybstore.model.MessageItemEntity;
import com.dorsaro.yybstore.model.PackageDetailEntity;
import com.dorsaro.yybstore.model.PackageItemEntity;
import com.dorsaro.yybstore.model.UserInfoEntity;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.dorsaro.yybstore.model.VerifyCodeEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiInterface {

    /**
     * Sends the code as a query parameter even though this is a POST, and the reply carries only
     * status with no body entity.
     */
    @POST("api/unis/vr/codeLoginBusUser")
    Observable<BaseResult> authLogin(@Query("code") String code);

    /**
     * Reads back state for a code under the same query key that authLogin uses.
     */
    @GET("api/unis/vr/busGetCodeStatus")
    Observable<BaseObjectResult<AuthLoginInfoEntity>> authLoginInfo(@Query("code") String code);




    /**
     * The token is passed explicitly here, beside the token header that RetrofitWrapper adds to
     * every request.
     */
    @GET("api/unis/bus/checkBusUserToken")
    Observable<BaseResult> checkToken(@Query("type") int appType,@Query("token")String token);

    /**
     * @return UserInfoEntity or any exception
     */
    @FormUrlEncoded
    @POST("api/unis/bus/loginBusAccount")
    Observable<BaseObjectResult<UserInfoEntity>> login(@Field("pushId") String pushId, @Field("name") String name, @Field("password") String password);

    @GET("api/unis/bus/indexAppInfo")
    Observable<BaseObjectResult<HomeInfoEntity>> getHomeInfo();

    @GET("api/unis/bus/getCaptcha")
    Observable<BaseObjectResult<VerifyCodeEntity>> getVerifyCode(@Query("mobile") String mobile);

    @GET("api/unis/bus/getBusStoreSearchCondition")
    Observable<BaseListResult<FilterStoreEntity>> getFilterStore();

    @GET("api/unis/bus/getUserPermission")
    Observable<BaseListResult<UserPermissionEntity>> getPermission();

    /**
     * Lists the operators of one store, chosen by store id.
     */
    @GET("api/unis/bus/getStoreUserSearchCondition")
    Observable<BaseListResult<FilterUserEntity>> getFilterUser(@Query("storeId") int storeId);

    @GET("api/unis/Myself/checkVersion")
    Observable<BaseObjectResult<AppUpdateVersionInfoEntity>> getLastVersion(@Query("appType") int appType);

    @GET("api/unis/bus/logoutBusAccount")
    Observable<BaseResult> logout();

    /**
     * The pageNo and pageSize values are passed straight to the server as given.
     */
    @GET("api/unis/bus/checkMessages")
    Observable<BaseListResult<MessageItemEntity>> getMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/unis/bus/checkMessageDetail")
    Observable<BaseObjectResult<MessageDetailEntity>> getMessageDetail(@Query("messageId") int messageId );

    @GET("api/unis/bus/lookUpExchangeCode")
    Observable<BaseObjectResult<ExchangeCodeInfoEntity>> lookUpExchangeCode(@Query("exchangeCode") String code);

    @GET("api/unis/bus/lookUpExchangeCodePackage")
    Observable<BaseObjectResult<PackageDetailEntity>> packageDetail(@Query("exchangeCode") String code);

    /**
     * Unlike the two lookups above it, this consuming call is a POST, yet the code still travels
     * as a query parameter rather than a form field.
     */
    @POST("api/unis/bus/consumeExchangeCode")
    Observable<BaseObjectResult<ExchangeResultEntity>> codeExchange(@Query("exchangeCode")String code);

    /**
     * The arguments named offset and limit are sent as pageNo and pageSize, so callers must pass a
     * page number and a page size, not a row offset. The startTime and endTime values go out as
     * raw long numbers.
     */
    @GET("api/unis/bus/searchPkgExchangeHistory")
    Observable<BaseListResult<PackageItemEntity>> getPackageExchangeRecord(@Query("storeId") String storeId, @Query("operatorId") String operatorId
            , @Query("startTime") long startTime, @Query("endTime") long endTime, @Query("pageNo") int offset, @Query("pageSize") int limit);


    /**
     * Uses the same filters and paging mapping as the package history call, but for experience
     * tickets.
     */
    @GET("api/unis/bus/searchTicketExchangeHistory")
    Observable<BaseListResult<ExperienceTicketItemEntity>> getExperienceTicketExchangeRecord(@Query("storeId") String storeId, @Query("operatorId") String operatorId
            , @Query("startTime") long startTime, @Query("endTime") long endTime, @Query("pageNo") int offset, @Query("pageSize") int limit);


    /**
     * Looks up detail by exchange code, like lookUpExchangeCode and packageDetail.
     */
    @GET("api/unis/bus/lookUpExperienceTicketDetail")
    Observable<BaseObjectResult<ExperienceTicketDetailEntity>> experienceTicketDetail(@Query("exchangeCode") String code);

}
