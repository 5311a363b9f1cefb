package app.body

import app.defaults.DefaultInterceptor
import java.io.IOException

interface Interceptor {
    @Throws(IOException::class)
    fun intercept(route: RouteInfo, response: ResponseData)
    companion object {
        // @JvmField exposes the shared default as a plain static field to Java callers.
        @JvmField
        val DEFAULT = DefaultInterceptor()
    }
}
