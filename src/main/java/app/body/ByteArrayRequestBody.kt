/*
 * Sends a slice of a byte array as a body: length is byteCount, and writeTo writes byteCount bytes
 * starting at offset.
 */
package app.body

import okio.BufferedSink as DataSink
import okhttp3.MediaType as ContentType

class ByteArrayRequestBody(
     val contentType: ContentType?,
     val bytes: ByteArray,
     val byteCount: Int,
     val offset: Int
) : RequestBody() {
    override fun contentLength(): Long = byteCount.toLong()

    override fun contentType(): ContentType? = contentType

    override fun writeTo(sink: DataSink) {
        sink.write(bytes, offset, byteCount)
    }
}
