/*
 * Publishes the App given at construction as the unqualified Context, its Resources and App, so
 * modules asking for Context get the application.
 */
package com.nk96.core.main.di.module

import android.content.Context
import android.content.res.Resources
import com.nk96.core.main.App
import com.nk96.core.main.di.scope.AppScope
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: App) {

	@AppScope
	@Provides
	fun provideContext(): Context = application

	@AppScope
	@Provides
	fun provideResources(): Resources = application.resources

	@AppScope
	@Provides
	fun provideApplication(): App = application
}
