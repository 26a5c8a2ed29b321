/*
 * Plugs into Retrofit as a call-adapter factory. get() inspects each service method's return type,
 * and for a match returns an adapter whose adapt() turns the Call into a LiveData that sends the
 * request lazily.
 */
package com.samsung.vsf.network;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit call adapter for service methods returning LiveData of a response wrapper such as
 * ApiResponse&lt;T&gt;: the call is sent when the LiveData first gets an active observer, and its
 * outcome is posted once, wrapped by the given functions. Serves every wrapper class that has the
 * same shape, so each client names its own wrapper and factory methods.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private final Class<?> wrapperClass;
    private final Function<Response<?>, ?> onResponse;
    private final Function<Throwable, ?> onFailure;

    public LiveDataCallAdapterFactory(Class<?> wrapperClass, Function<Response<?>, ?> onResponse,
                                      Function<Throwable, ?> onFailure) {
        this.wrapperClass = wrapperClass;
        this.onResponse = onResponse;
        this.onFailure = onFailure;
    }

    /**
     * Returns null for other return types, so another factory of the same Retrofit can take them.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Rejects anything but a parameterized LiveData, such as a plain Call or a raw LiveData.
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type wrapperType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The LiveData's argument must be the configured wrapper with a type argument of its own.
        // For LiveData<ApiResponse<TosResponse>> with ApiResponse configured, bodyType becomes
        // TosResponse.
        if (getRawType(wrapperType) != wrapperClass || !(wrapperType instanceof ParameterizedType)) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) wrapperType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                // Tells Retrofit which type the converter must produce from the response body,
                // which is the wrapper's argument.
                return bodyType;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                // Each adapt() call gets its own LiveData, bound to one Call.
                return new LiveData<Object>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        // onActive runs every time the active observer count goes from zero to
                        // one. The flag limits the request to the first of these, and a Call can
                        // be enqueued only once in any case.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> c, Response<Object> response) {
                                    // postValue works from any thread, so the callback thread does
                                    // not matter; LiveData keeps the value, so later observers
                                    // receive it too.
                                    postValue(onResponse.apply(response));
                                }

                                @Override
                                public void onFailure(Call<Object> c, Throwable t) {
                                    postValue(onFailure.apply(t));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
