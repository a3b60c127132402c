package com.nk96.core.main.load

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class UrlInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response? {
        // A null chain or request yields a null response instead of proceeding.
        return chain?.let {
            chain.request()?.let { request ->
                // Keep only the part after the last "https://" so nested URLs resolve to the inner one
                val newUrl = "https://" + request.url().toString().split("https://").last()
                chain.proceed(request.newBuilder().url(newUrl).build())
            }
        }
    }
}
