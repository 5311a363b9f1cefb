/*
 * Declares how a number is read from a JsonReader, which may throw IOException.
 */
package json;

import jsonstream.JsonReader;
import java.io.IOException;

public interface NumberReader {
    Number read(JsonReader jsonReader) throws IOException;
}
