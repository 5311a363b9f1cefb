/*
 * Wraps an immutable okio ByteString as a body whose length is the snapshot's size, and writes the
 * whole snapshot to the sink.
 */
package app.body

import okio.ByteString as ByteSnapshot
import okio.BufferedSink as DataSink
import okhttp3.MediaType as ContentType

class StreamRequestBody(
     val contentType: ContentType?,
     val source: ByteSnapshot
) : RequestBody() {
    override fun contentLength(): Long = source.size().toLong()

    override fun contentType(): ContentType? = contentType

    override fun writeTo(sink: DataSink) {
        sink.write(source)
    }
}
