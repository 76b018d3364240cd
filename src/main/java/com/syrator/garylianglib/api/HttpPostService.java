/*
 * Declares a Retrofit service whose methods all take the target address through `@Url`, so one
 * interface serves every endpoint. The overloads differ in whether an `Authorization` header is
 * sent and how parameters travel: as a body map, an arbitrary body object, a query map or none.
 * Every call returns `Observable<BaseResultEntity>`, so the request runs only when subscribed.
 * Retrofit omits a `@Header` whose value is null.
 */
package com.syrator.garylianglib.api;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口
 */

public interface HttpPostService {


    /**
     * 没有token的post请求
     * @param url
     * @param mMap
     * @return
     */
    @POST
    Observable<BaseResultEntity> PostData(@Url String url, @Body Map<String, String> mMap);


    /**
     * 有token的post请求
     * @param token
     * @param mMap
     * @return
     */
    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token, @Url String url, @Body Map<String, String> mMap);


    /**
     * POST with a header and URL only; any parameters must already be in the URL string.
     */
    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token, @Url String url);


    /**
     * The object is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token, @Url String url, @Body Object bodyObject);

    /**
     * 没有token的get请求
     * @param url
     * @param mMap
     * @return
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url, @QueryMap Map<String, String> mMap);

    /**
     * 有token的get请求
     * @param url
     * @param token
     * @param mMap
     * @return
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, String> mMap);

    /**
     * GET with no query map, so parameters must already be part of `url`.
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url, @Header("Authorization") String token);


    /**
     * Sends neither a token nor a query map.
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url);



    /**
     * 没有token的put请求
     * @param url
     * @param mMap
     * @return
     */
    @PUT
    Observable<BaseResultEntity> PutData(@Url String url, @Body Map<String, String> mMap);

    /**
     * 有token的put请求
     * @param url
     * @param token
     * @param mMap
     * @return
     */
    @PUT
    Observable<BaseResultEntity> PutData(@Url String url, @Header("Authorization") String token, @Body Map<String, String> mMap);

    /**
     * put方法
     * @param token
     * @param url
     * @return
     */
    @PUT
    Observable<BaseResultEntity> PutData(@Header("Authorization") String token,  @Url String url);

}
