/*
 * Per-activity Dagger graph built on AppComponent, so it reaches only what AppComponent exposes;
 * it injects GalleryActivity and SplashActivity, and context() returns the Activity-bound Context.
 */
package com.nk96.core.main.di.component

import android.content.Context
import com.nk96.core.main.di.module.ActivityModule
import com.nk96.core.main.di.scope.ActivityContext
import com.nk96.core.main.di.scope.PerActivity
import com.nk96.core.main.gallery.view.GalleryActivity
import com.nk96.core.main.splash.SplashActivity
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    @ActivityContext
    fun context(): Context

    fun inject(galleryActivity: GalleryActivity)

    fun inject(splashActivity: SplashActivity)
}
