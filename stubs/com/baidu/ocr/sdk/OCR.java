// Stand-in for the Baidu OCR SDK's OCR entry point (not served by any registry; the real one talks to Baidu's
// OCR servers with a licence file): there is no OCR service here, so every request answers its listener
// with an OCRError, on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final OCRError error = new OCRError(OCRError.ACCESS_TOKEN_DATA_ERROR, "OCR service unavailable",
                new UnsupportedOperationException("no OCR service is reachable from this build"));
        mainHandler.post(() -> listener.onError(error));
    }
}
