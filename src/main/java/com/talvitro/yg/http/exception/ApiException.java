/*
 * Checked exception whose message CommonSubscriber passes to failed.
 */
package com.talvitro.yg.http.exception;

/**
 * 处理异常的Exception
 */

public class ApiException extends Exception {
  public ApiException(String message) {
    super(message);
  }
}
