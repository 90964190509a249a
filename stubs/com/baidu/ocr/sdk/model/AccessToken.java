// Stand-in for the Baidu OCR SDK's AccessToken (not served by any registry): the token the OCR service grants.
// The stand-in has no service, so it never builds one.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
