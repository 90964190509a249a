/*
 * Builds one shared Retrofit instance and hands out service implementations from it. The holder
 * class creates the manager on the first call to getSingleInstant. Its constructor sets up OkHttp
 * with timeouts, logging and the SSL settings from SSLSocketClient, then stores the Retrofit in
 * the static field that creatService reads.
 */
package com.talvitro.yg.http;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求服务管理（单例）
 * 提供Retrofit对象的访问接口
 */

public class RetrofitServiceManager {

    /**
     * Values are in milliseconds: 60 * 1000 = 60000, or 60 seconds, matching the TimeUnit used
     * below.
     */
    private static final int WRITETIMEOUT=60*1000;
    private static final int CONNECTTIMEOUT=60*1000;
    private static final int READTIMEOUT=60*1000;

    private static Retrofit  mRetrofit=null;

    public static RetrofitServiceManager getSingleInstant(){
        return SigleTon.rsm;
    }

    /**
     * The nested class is initialized only on first access, so the manager is built lazily and
     * exactly once.
     */
    private static class SigleTon{
        private static final RetrofitServiceManager rsm=new RetrofitServiceManager();
    }

    private RetrofitServiceManager(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
         .connectTimeout(CONNECTTIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITETIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READTIMEOUT, TimeUnit.MILLISECONDS);

        //添加日志拦截器
        HttpLoggingInterceptor   logging = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        //打印retrofit日志
                        Log.e("http",message);
                    }
                });
        // Bodies are logged only when the "http" tag is enabled at DEBUG level; otherwise the
        // interceptor logs nothing.
        logging.setLevel(Log.isLoggable("http", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);

        //设置https
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());


        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(System.getProperty("yg.api", "http://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //不需要 Rxjava的话，可以去掉
                .build();
    }


    public <T> T creatService(Class<T> service){

        if(service==null){
            throw new RuntimeException("service is null");
        }
        return mRetrofit.create(service);
    }

}
