/**
 * Stand-in for com.google.gson.Gson (obfuscated name xa.i_2): wraps a real, configured Gson. The app's
 * code uses Gson itself; this is left for Gson's internal constructor, which R8 inlined into the chart
 * log and which Gson does not make public, and for Retrofit's converter (app.converter, oh.a_2).
 */
package xa;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Fields are named by Gson's @SerializedName, otherwise by their own name. Gson's own tree
 * classes (JsonElement and its subclasses) and json.ApiError are written and read as the JSON they
 * hold through one tree adapter, so a JSON null (or an empty body) read as one of them gives null.
 */
public class i_2 {
    /** The Gson doing the work; Retrofit's GsonConverterFactory is built from it. */
    public final Gson gson;

    public i_2() {
        this.gson = builder(FieldNamingPolicy.IDENTITY).create();
    }

    /**
     * Gson's internal constructor. The three flags are HTML escaping, inner-class serialisation
     * and JDK Unsafe allocation (all on by default); the lists of factories and filters are
     * added when they hold Gson factories or filters.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i_2(com.google.gson.internal.Excluder excluder, FieldNamingPolicy naming, Map instanceCreators, boolean htmlSafe,
            boolean innerClasses, boolean jdkUnsafe, LongSerializationPolicy longPolicy, List factories,
            List hierarchyFactories, List allFactories, ToNumberPolicy objectToNumber, ToNumberPolicy numberToNumber,
            List accessFilters) {
        GsonBuilder builder = builder(naming == null ? FieldNamingPolicy.IDENTITY : naming);
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (!innerClasses) {
            builder.disableInnerClassSerialization();
        }
        if (!jdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        if (longPolicy != null) {
            builder.setLongSerializationPolicy(longPolicy);
        }
        if (objectToNumber != null) {
            builder.setObjectToNumberStrategy(objectToNumber);
        }
        if (numberToNumber != null) {
            builder.setNumberToNumberStrategy(numberToNumber);
        }
        if (instanceCreators != null) {
            for (Object entry : instanceCreators.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                builder.registerTypeAdapter((Type) e.getKey(), e.getValue());
            }
        }
        if (allFactories != null) {
            for (Object factory : allFactories) {
                if (factory instanceof com.google.gson.TypeAdapterFactory) {
                    builder.registerTypeAdapterFactory((com.google.gson.TypeAdapterFactory) factory);
                }
            }
        }
        if (accessFilters != null) {
            for (Object filter : accessFilters) {
                if (filter instanceof com.google.gson.ReflectionAccessFilter) {
                    builder.addReflectionAccessFilter((com.google.gson.ReflectionAccessFilter) filter);
                }
            }
        }
        this.gson = builder.create();
    }

    /** A builder with the naming policy and the tree adapters. */
    private static GsonBuilder builder(FieldNamingPolicy naming) {
        TreeAdapter tree = new TreeAdapter();
        return new GsonBuilder()
                .setFieldNamingPolicy(naming)
                .registerTypeHierarchyAdapter(json.ApiError.class, tree)
                .registerTypeHierarchyAdapter(JsonElement.class, tree);
    }

    /** Writes and reads the tree classes (Gson's JsonElement family and json.ApiError) as their JSON. */
    static final class TreeAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
        @Override
        public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
            return src instanceof json.ApiError ? ((json.ApiError) src).toGson() : (JsonElement) src;
        }

        @Override
        public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            Class<?> raw = TypeToken.get(type).getRawType();
            if (!raw.isInstance(element)) {
                throw new JsonParseException("Expected " + raw.getName() + " but was " + element);
            }
            return element;
        }
    }

    /** toJson: used by the Gson set-up that R8 inlined into the chart log (RechargeChartCallback). */
    public String i(Object src) {
        return gson.toJson(src);
    }
}
