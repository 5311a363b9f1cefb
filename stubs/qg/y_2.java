/** Stand-in for okhttp3.Request (obfuscated name qg.y_2). */
package qg;

/**
 * Stand-in for okhttp3.Request (obfuscated name qg.y_2): c is method(), a() is cacheControl().
 * The nested a_2 is Request.Builder.
 */
public final class y_2 {

    /** The real request. */
    public final okhttp3.Request request;
    /** method(), e.g. "GET". */
    public final String c;

    public y_2(okhttp3.Request request) {
        this.request = request;
        this.c = request.method();
    }

    /** cacheControl(). */
    public CacheControl a() {
        return new CacheControl(request.cacheControl());
    }

    /** Stand-in for okhttp3.CacheControl: a is noCache(). */
    public static final class CacheControl {
        /** noCache(). */
        public final boolean a;

        CacheControl(okhttp3.CacheControl cacheControl) {
            this.a = cacheControl.noCache();
        }
    }

    /**
     * Stand-in for okhttp3.Request.Builder: new(request) is request.newBuilder(), a is addHeader,
     * c is header (replacing), b is build.
     */
    public static final class a_2 {
        /** The real builder. */
        public final okhttp3.Request.Builder builder;

        public a_2(y_2 request) {
            this.builder = request.request.newBuilder();
        }

        /** addHeader. */
        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** header: replaces any header of that name. */
        public a_2 c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** build. */
        public y_2 b() {
            return new y_2(builder.build());
        }
    }
}
