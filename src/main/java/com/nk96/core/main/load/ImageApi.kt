/*
 * Retrofit API that requests an image from a full URL and streams the response body instead of
 * buffering it.
 */
package com.nk96.core.main.load

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ImageApi {

    @Streaming
    @GET
    fun loadImage(@Url url: String): Observable<Response<ResponseBody>>
}
