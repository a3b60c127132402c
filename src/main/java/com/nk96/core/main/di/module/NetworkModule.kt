/*
 * Builds the HTTP stack in stages: OkHttpClient.Builder, then OkHttpClient, then Retrofit.Builder,
 * then the ImageApi service, each app-scoped and shared.
 */
package com.nk96.core.main.di.module

import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.load.ImageApi
import com.nk96.core.main.load.UrlInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

const val STUB_BASEURL = "https://www.google.ru/"

@Module
class NetworkModule {

	@AppScope
	@Provides
	fun imageApi(retrofitBuilder: Retrofit.Builder): ImageApi
			= retrofitBuilder.build().create(ImageApi::class.java)

	@AppScope
	@Provides
	fun baseRetrofitBuilder(client: OkHttpClient): Retrofit.Builder
			= Retrofit.Builder()
			.baseUrl(STUB_BASEURL)
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.client(client)

	@AppScope
	@Provides
	fun client(clientBuilder: OkHttpClient.Builder): OkHttpClient
			= clientBuilder.build()

	@AppScope
	@Provides
	fun clientBuilder(): OkHttpClient.Builder
			= OkHttpClient.Builder()
			.addInterceptor(UrlInterceptor())
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(20, TimeUnit.SECONDS)
}
