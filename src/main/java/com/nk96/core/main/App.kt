package com.nk96.core.main

import android.app.Application
import com.nk96.core.main.di.component.AppComponent
import com.nk96.core.main.di.component.DaggerAppComponent
import com.nk96.core.main.di.module.AppModule

class App : Application() {

    /**
     * The app-wide graph; the activities take their presenters and their own components from it.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set here, before any activity starts, because BaseActivity reads this field through the
        // application context.
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        appComponent.inject(this)
    }
}
