/** Stand-in for Glide's Encoder (invented name encoder.Encoder): writes data to a file. */
package encoder;

import java.io.File;

public interface Encoder<T> {
    boolean encodeToFile(T data, File file, EncoderOptions options);
}
