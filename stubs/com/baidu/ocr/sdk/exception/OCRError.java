// Stand-in for the Baidu OCR SDK's OCRError (not served by any registry): an error code and message, with the
// cause that produced it.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The real SDK's code for a failed access-token request. */
    public static final int ACCESS_TOKEN_DATA_ERROR = 283501;

    private final int errorCode;

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
