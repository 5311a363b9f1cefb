/*
 * Base type for request payloads. Subclasses give a content type and write their bytes to a sink,
 * and the companion builds byte-array bodies from strings or ranges, or file bodies.
 */
package app.body

import okio.BufferedSink as DataSink
import okhttp3.MediaType as ContentType
import kotlin.text.Charsets as CharsetConstants
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

abstract class RequestBody {

    abstract fun contentType(): ContentType?

    @Throws(IOException::class)
    abstract fun writeTo(sink: DataSink)

    @Throws(IOException::class)
    open fun contentLength(): Long {
        // Subclasses that know their size override this. ByteArrayRequestBody and
        // StreamRequestBody do, and bodies that don't override it report -1.
        return -1
    }

    companion object Factory {

        @JvmStatic
        fun createFromString(initialContentType: ContentType?, content: String): ByteArrayRequestBody {
            var charset: Charset = CharsetConstants.UTF_8
            var contentType = initialContentType
            if (contentType != null) {
                val resolvedCharset = contentType.charset(null)
                // With no charset given, the type is rewritten to declare utf-8 so it matches the
                // UTF-8 encoding used below; for example, text/plain becomes text/plain;
                // charset=utf-8.
                if (resolvedCharset == null) {
                    contentType = ContentType.parse("$contentType; charset=utf-8")
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = content.toByteArray(charset)
            return create(bytes, contentType, 0, bytes.size)
        }
        fun create(bytes: ByteArray, contentType1: ContentType?, offset: Int, byteCount: Int): ByteArrayRequestBody {
            val size = bytes.size.toLong()
            val content = offset.toLong()
            val v = byteCount.toLong()
            // (offset or byteCount) < 0 is true when either one is negative. Example: size 6,
            // offset 2, byteCount 5 throws because 6 - 2 = 4 < 5.
            if (content or v < 0 || content > size || size - content < v) {
                throw ArrayIndexOutOfBoundsException()
            }
            return ByteArrayRequestBody(contentType1, bytes, byteCount, offset)
        }

        @JvmStatic
        fun createFromFile(contentType: ContentType?, file: File): FileRequestBody {
             return FileRequestBody(file, contentType)
        }
    }
}
