package com.talvitro.yg.model.response;

import java.util.Map;

/**
 * Result of an Alipay payment call, built from the map the SDK's payV2 returns.
 * "9000" in resultStatus means the payment went through.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
