package com.talvitro.yg.util;

import java.util.Map;

/**
 * The worker program's name for model.response.PayResult (Alipay payV2 result, "9000" = paid).
 */
public class PayResult extends com.talvitro.yg.model.response.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
