/*
 * InvocationHandler for a dynamic proxy over a Retrofit service interface. Calls that return
 * Observable or Single are wrapped in defer, so the real service method runs only on subscription
 * and runs again on each new subscription. Any other return type is invoked at once.
 */
package com.talvitro.yg.http;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

/**
 * 动态代理处理类
 */

public class RetrofitServiceProxyHandler implements InvocationHandler {
  private Retrofit mRetrofit;
  private Class<?> mServiceClass;
  private Object mRetrofitService;

  public RetrofitServiceProxyHandler(Retrofit retrofit, Class<?> c){
    mRetrofit=retrofit;
    mServiceClass=c;
  }

  @Override
  public Object invoke(final Object proxy, final Method method, @Nullable final Object[] args) throws Throwable {
    if(method.getReturnType()== Observable.class){
      return Observable.defer(new Callable<Observable<?>>() {
        @Override
        public Observable<?> call() throws Exception {
          return (Observable<?>)method.invoke(getRetrofitService(),args);
        }
      });
    }else if(method.getReturnType()== Single.class){
      return Single.defer(new Callable<Single<?>>() {
        @Override
        public Single<?> call() throws Exception {
          return (Single<?>)method.invoke(getRetrofitService(),args);
        }
      });
    }else{
      return method.invoke(getRetrofitService(),args);
    }
  }

  /**
   * Creates the Retrofit service on first use and caches it for all later calls.
   */
  private Object getRetrofitService(){
    if(mRetrofitService==null)
      mRetrofitService=mRetrofit.create(mServiceClass);
    return mRetrofitService;
  }

}
