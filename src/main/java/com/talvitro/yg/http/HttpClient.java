package com.talvitro.yg.http;

/**
 * Hands HttpAction the worker program's service, built on the shared Retrofit of
 * RetrofitServiceManager (same base URL, client and converters as ApiService).
 */
public class HttpClient {

    public static HttpService getHttpService() {
        return RetrofitServiceManager.getSingleInstant().creatService(HttpService.class);
    }
}
