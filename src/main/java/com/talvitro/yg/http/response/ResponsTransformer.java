/*
 * Reusable transformer that unwraps BaseResponse streams. An OK response emits its data, a
 * response that is not OK fails with its message, and every error is then passed through
 * CustomException.
 */
package com.talvitro.yg.http.response;

import com.talvitro.yg.http.exception.ApiException;
import com.talvitro.yg.http.exception.CustomException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * 对所以response进行处理，不让每次要处理如果网络请求返回失败，对Rxjava进行转换，直接回调onError()让其在onError处理提示。
 * 如果网络请求成功，直接返回data数据 ，进入onNext()方法
 * flatMap()中进行处理，前面的泛型表示上游返回的泛型，后面的泛型表示下游接受的泛型
 *         onErrorResumeNext()异常处理
 */

public class ResponsTransformer {

  public static <T> FlowableTransformer<BaseResponse<T>, T> handleRsponse() {
    return new FlowableTransformer<BaseResponse<T>, T>() {

      @Override
      public Flowable<T> apply(Flowable<BaseResponse<T>> upstream) {

        return upstream.flatMap(new Function<BaseResponse<T>, Flowable<T>>() {
          @Override
          public Flowable<T> apply(BaseResponse<T> response) throws Exception {

            // For example, a response that is not OK with msg "x" becomes ApiException("x") here,
            // and onErrorResumeNext rewraps it into a new ApiException that still carries "x".
            if (!response.isOK()) {
              return Flowable.error(new ApiException(response.getMsg()));
            }
            // Flowable.just throws on null, so an OK response with null data ends in an error
            // instead of an item.
            return Flowable.just(response.getData());
          }
        }).onErrorResumeNext(new Function<Throwable, Publisher<? extends T>>() {
          @Override
          public Publisher<? extends T> apply(Throwable throwable) throws Exception {
            return Flowable.error(CustomException.handleException(throwable));
          }
        });
      }
    };
  }
}
