/*
 * Wraps another TypeAdapter so that JSON nulls are handled before it is called. read consumes a
 * null token and returns null. write emits a JSON null for a null object. Every other value is
 * passed to the delegate.
 */
package json;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;
import java.io.IOException;

public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the token kind for a JSON null
        if (jsonReader.peek() != 9) {
            return this.delegate.read(jsonReader);
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }
}
