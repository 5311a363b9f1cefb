/** Stand-in for retrofit2.Retrofit (obfuscated name nh.b0_2): hands on to Retrofit 2.9; honours -Dmet.server.url. */
package nh;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.Retrofit (obfuscated name nh.b0_2): hands on to a real Retrofit 2.9.
 * b, create and createService are Retrofit.create.
 *
 * <p>Local server: when the Java system property {@code met.server.url} is set (for example
 * {@code http://127.0.0.1:41234/}), every base URL given to the builder has its scheme, host and
 * port replaced by that server's, keeping its path; unset, URLs stay as the code gives them.
 * {@link #serverUrl(String)} applies the same rule to any other full URL.
 *
 * <p>Service methods may return retrofit2.Call or nh.b_2: one call adapter turns every call into
 * an {@link AdaptedCall}, which is both. Callbacks run on the main looper, as Retrofit does on a
 * device; the builder sets that executor itself, since Retrofit 2.9 picks it only on a Dalvik VM
 * (not on Robolectric).
 */
public final class b0_2 {

    /** Name of the system property that points every base URL at a local server. */
    public static final String SERVER_PROPERTY = "met.server.url";

    /** The real Retrofit. */
    public final Retrofit retrofit;

    public b0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create: an implementation of the service interface. */
    public <S> S b(Class<S> service) {
        return retrofit.create(service);
    }

    /** Same as b. */
    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /** Same as b. */
    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * The url with scheme, host and port taken from the met.server.url property when it is set;
     * otherwise (or when either does not parse as an http(s) URL) the url unchanged. Surrounding
     * blanks are dropped.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (server == null || server.trim().isEmpty()) {
            return trimmed;
        }
        HttpUrl base = HttpUrl.parse(trimmed);
        HttpUrl target = HttpUrl.parse(server.trim());
        if (base == null || target == null) {
            return trimmed;
        }
        return base.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    /** Stand-in for retrofit2.Retrofit.Builder: a = baseUrl, b() = build. */
    public static class b_2 {
        /** client: the OkHttp client, or null for a default one. */
        public qg.w_2 b;
        /** converterFactories, asked in order; entries that are no Converter.Factory are skipped. */
        public final ArrayList<Object> d = new ArrayList<>();
        /** The base URL as given. */
        public String baseUrl;

        /** baseUrl. */
        public b_2 a(String url) {
            this.baseUrl = url;
            return this;
        }

        /** build. */
        public b0_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(serverUrl(baseUrl));
            if (b != null) {
                builder.client(b.client);
            }
            for (Object factory : d) {
                if (factory instanceof Converter.Factory) {
                    builder.addConverterFactory((Converter.Factory) factory);
                } else if (factory instanceof CallAdapter.Factory) {
                    builder.addCallAdapterFactory((CallAdapter.Factory) factory);
                }
            }
            builder.addCallAdapterFactory(new CallFactory());
            builder.callbackExecutor(new MainThreadExecutor());
            return new b0_2(builder.build());
        }
    }

    /** Runs each callback on the main looper. */
    static final class MainThreadExecutor implements Executor {
        private Handler handler;

        @Override
        public synchronized void execute(Runnable command) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(command);
        }
    }

    /**
     * Adapts the calls of every call return type the services use. It asks the next adapter (the
     * default one, which delivers on the callback executor) for a retrofit2.Call of the same body
     * type and wraps what it gives.
     */
    static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            if (raw != retrofit2.Call.class && raw != nh.b_2.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException(raw.getSimpleName() + " return type must be parameterized");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, retrofit2.Call<Object>> next = (CallAdapter<Object, retrofit2.Call<Object>>)
                    retrofit.nextCallAdapter(this, new CallType(bodyType), annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public Object adapt(retrofit2.Call<Object> call) {
                    return new AdaptedCall<>(next.adapt(call));
                }
            };
        }
    }

    /** retrofit2.Call&lt;bodyType&gt; as a type. */
    static final class CallType implements ParameterizedType {
        final Type bodyType;

        CallType(Type bodyType) {
            this.bodyType = bodyType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {bodyType};
        }

        @Override
        public Type getRawType() {
            return retrofit2.Call.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * A real call under both call names the services use (retrofit2.Call and nh.b_2); the
     * callbacks are given this object as their call.
     */
    public static final class AdaptedCall<T> implements nh.b_2<T> {
        /** The call doing the work. */
        public final retrofit2.Call<T> delegate;

        public AdaptedCall(retrofit2.Call<T> delegate) {
            this.delegate = delegate;
        }

        /** The call itself when it is one of these, otherwise a wrapper of it. */
        public static <T> AdaptedCall<T> of(retrofit2.Call<T> call) {
            if (call instanceof AdaptedCall) {
                return (AdaptedCall<T>) call;
            }
            return new AdaptedCall<>(call);
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> call, Response<T> response) {
                    callback.onResponse(AdaptedCall.this, response);
                }

                @Override
                public void onFailure(retrofit2.Call<T> call, Throwable t) {
                    callback.onFailure(AdaptedCall.this, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public AdaptedCall<T> clone() {
            return new AdaptedCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
