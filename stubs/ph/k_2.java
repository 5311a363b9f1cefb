/** Stand-in for retrofit2.converter.scalars.ScalarsConverterFactory (obfuscated name ph.k_2). */
package ph;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Stand-in for retrofit2.converter.scalars.ScalarsConverterFactory (obfuscated name ph.k_2):
 * strings, primitives and their boxes as plain-text bodies; other types are left to the next
 * factory (Gson). Hands on to the real factory.
 */
public final class k_2 extends Converter.Factory {

    private final Converter.Factory scalars = ScalarsConverterFactory.create();

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return scalars.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
