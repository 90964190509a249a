/*
 * Retrofit converter factory that uses one Gson instance for both directions. For each requested
 * type it looks up a Gson TypeAdapter and wraps it in BaseResponseConvert for response bodies or
 * in BaseRequestConvert for request bodies.
 */
package com.talvitro.yg.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 转换器
 * Converter的转换工厂类，其文档中建议最好能继承这个类来实现，
 * 它自身的实现是永远返回null。在它的实现类中，我们同样需要两个参数来初始化这个工厂Factory，分别是gson，一个是根据type获取对应的gson reader/writer
 */

public class BaseConvertFactory extends Converter.Factory {

  private final Gson gson;

  public static BaseConvertFactory create() {
    return create(new Gson());
  }

  public static BaseConvertFactory create(Gson gson) {
    // A null Gson is rejected here, and the private constructor is reached only through these
    // factory methods.
    if (gson == null) throw new NullPointerException("gson == null");
    return new BaseConvertFactory(gson);
  }

  private BaseConvertFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    // This returns a converter for every type instead of null, so once registered, Retrofit uses
    // it for any response type that an earlier factory does not claim.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new BaseResponseConvert<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new BaseRequestConvert<>(gson, adapter);
  }
}
