/*
 * Supplies bindings tied to one Activity, passed in when ActivityComponent is built.
 */
package com.nk96.core.main.di.module

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import com.nk96.core.main.di.scope.ActivityContext
import com.nk96.core.main.di.scope.PerActivity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @PerActivity
    @ActivityContext
    @Provides
    internal fun provideActivityContext(): Context {
        return activity
    }

    /**
     * Comes from the activity passed in, so it belongs to that activity's window.
     */
    @PerActivity
    @Provides
    internal fun provideWindowManager(): WindowManager {
        return activity.windowManager
    }
}
