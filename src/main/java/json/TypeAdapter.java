/*
 * Defines the two-way contract for converting a value of type T to and from streamed JSON.
 */
package json;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;
import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;
}
