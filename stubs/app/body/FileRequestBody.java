/** Stand-in for the file body of okhttp3.RequestBody.create(MediaType, File) (invented name app.body.FileRequestBody). */
package app.body;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends okhttp3.RequestBody {
    public final File file;
    public final MediaType contentType;

    /**
     * A null file is not refused here, unlike OkHttp's create, which throws at once.
     */
    public FileRequestBody(File file, MediaType contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    /** Writes the whole file. */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
