package com.talvitro.yg.http98;

import com.talvitro.yg.http.RetrofitServiceManager;

/**
 * Hands out the one HttpService, built on the shared Retrofit client (and so on its base URL).
 */
public class HttpClient {

    private static HttpService httpService;

    public static synchronized HttpService getHttpService() {
        if (httpService == null) {
            httpService = RetrofitServiceManager.getSingleInstant().creatService(HttpService.class);
        }
        return httpService;
    }
}
