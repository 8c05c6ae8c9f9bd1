/*
 * Retrofit converter factory that decodes every response body through ResponseBodyConverter with
 * one shared Gson instance.
 */
package com.xx.afaf.network;

import android.content.Context;

import com.google.gson.Gson;

import converter.ResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyResponseConvertFactory extends Converter.Factory {
  private Context context;
  private final Gson gson;

  /**
   * Uses a default Gson; call the two-argument overload to supply a Gson with custom adapters.
   */
  public static MyResponseConvertFactory create(Context context) {
    return (create(new Gson(),context));
  }

  public static MyResponseConvertFactory create(Gson gson,Context context) {
    return new MyResponseConvertFactory(gson,context);
  }

  private MyResponseConvertFactory(Gson gson,Context context) {
    // Fails when the factory is built rather than when the first response is converted.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
    this.context = context;
  }


  /**
   * Returns a converter for every type and ignores the annotations, so a factory registered after
   * this one is never reached for response bodies.
   */
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {

    return new ResponseBodyConverter(gson, type);
  }

}
