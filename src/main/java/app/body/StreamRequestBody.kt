package app.body

import app.io.ByteSnapshot
import app.io.DataSink

class StreamRequestBody(
     val contentType: ContentType?,
     val source: ByteSnapshot
) : RequestBody() {
    /**
     * The snapshot's size is exact, so the whole snapshot is what writeTo sends.
     */
    override fun contentLength(): Long = source.size()

    override fun contentType(): ContentType? = contentType

    override fun writeTo(sink: DataSink) {
        sink.writeSnapshot(source)
    }
}
