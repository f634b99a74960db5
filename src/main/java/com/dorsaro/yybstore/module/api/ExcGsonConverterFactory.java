/*
 * Decodes every Retrofit response body with a single Gson instance. An answer that is a BaseResult
 * is turned into an ApiException when its retCode is not 1, so errors arrive through the call's
 * error path rather than as data. Request bodies are handed to the standard Gson factory, built on
 * the same Gson instance, so encoding and decoding use the same rules.
 */
package com.dorsaro.yybstore.module.api;

import cc.galdavio.baseyyb.api.ApiException;
import cc.galdavio.baseyyb.result.BaseResult;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion for the RuanJieApi family, whose callers don't check retCode: an answer whose
 * retCode is not 1 becomes an ApiException carrying the server's message.
 */
public class ExcGsonConverterFactory extends Converter.Factory {
    public static final int SUCCESS_CODE = 1;
    private final Gson gson = new Gson();
    /**
     * The delegate is built from the same gson instance, so request encoding follows the same
     * settings as decoding.
     */
    private final GsonConverterFactory delegate = GsonConverterFactory.create(gson);

    public static ExcGsonConverterFactory create() {
        return new ExcGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    // The body is read as a stream into the type Retrofit asked for.
                    Object result = gson.fromJson(body.charStream(), type);
                    // Results that are not BaseResult pass through unchecked. A null result also
                    // passes, because instanceof is false for null.
                    if (result instanceof BaseResult && ((BaseResult) result).getRetCode() != SUCCESS_CODE) {
                        throw new ApiException(((BaseResult) result).getRetCode(), ((BaseResult) result).getRetMsg());
                    }
                    return result;
                } finally {
                    // The body is closed in finally, so it is also closed when parsing fails or an
                    // ApiException is thrown.
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
