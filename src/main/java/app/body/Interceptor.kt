/*
 * A hook called with a route and its response that may throw IOException; DEFAULT is one shared
 * instance, visible from Java as a static field.
 */
package app.body

import app.defaults.DefaultInterceptor
import okhttp3.Route as RouteInfo
import okhttp3.Response as ResponseData
import java.io.IOException

interface Interceptor {
    @Throws(IOException::class)
    fun intercept(route: RouteInfo, response: ResponseData)
    companion object {
        @JvmField
        val DEFAULT = DefaultInterceptor()
    }
}
