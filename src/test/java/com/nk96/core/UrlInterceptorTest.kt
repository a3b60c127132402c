/*
 * Checks UrlInterceptor with a real OkHttp call to the skin server: a URL under /mirror/ that
 * carries another URL is sent to that inner URL.
 */
package com.nk96.core

import com.nk96.core.main.load.UrlInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skinserver.SkinServer

/** Runs in Robolectric's sandbox, as the other tests do, so they share one skin server. */
@RunWith(RobolectricTestRunner::class)
class UrlInterceptorTest {

    @Test
    fun aNestedUrlIsFetchedFromTheInnerOne() {
        SkinServer.start()
        val nested = "https://localhost:${SkinServer.PORT}/mirror/https://localhost:${SkinServer.PORT}/skins/skin_1.png"
        val client = OkHttpClient.Builder().addInterceptor(UrlInterceptor()).build()
        client.newCall(Request.Builder().url(nested).build()).execute().use {
            assertEquals(200, it.code())
            // The response's request holds the inner URL, so the interceptor replaced the request
            // before it went out.
            assertEquals("https://localhost:${SkinServer.PORT}/skins/skin_1.png", it.request().url().toString())
        }
    }
}
