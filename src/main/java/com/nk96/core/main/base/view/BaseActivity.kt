/*
 * Base for the screens: a subclass names its layout, view, presenter and injection, and this class
 * runs them in the order the screen needs. The activity component is built on first use from the
 * App's component and this activity.
 */
package com.nk96.core.main.base.view

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.nk96.core.main.App
import com.nk96.core.main.base.mvi.BaseMviPresenter
import com.nk96.core.main.base.mvi.BaseMviView
import com.nk96.core.main.base.mvi.ViewState
import com.nk96.core.main.di.component.ActivityComponent
import com.nk96.core.main.di.component.AppComponent
import com.nk96.core.main.di.component.DaggerActivityComponent
import com.nk96.core.main.di.module.ActivityModule

/**
 * Sets the layout, injects, hands itself to the navigator and attaches its view to the
 * presenter, which outlives the activity.
 */
abstract class BaseActivity<V : BaseMviView<VS>, VS : ViewState> : AppCompatActivity() {

    abstract val view: V

    abstract val basePresenter: BaseMviPresenter<V, VS>

    private val component by lazy {
        DaggerActivityComponent.builder()
            .appComponent(getAppComponent())
            .activityModule(ActivityModule(this))
            .build()
    }

    abstract fun provideLayout(): Int

    abstract fun inject()

    /**
     * Fails with ClassCastException unless the application class is App.
     */
    fun getAppComponent(context: Context = this): AppComponent = (context.applicationContext as App).appComponent

    fun getActivityComponent(): ActivityComponent = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before attachView, because a presenter that is already running renders
        // its current state into the view at once.
        setContentView(provideLayout())
        inject()
        getAppComponent().navigator().activity(this)
        basePresenter.attachView(view)
    }

    override fun onBackPressed() = view.onBackPressed()

    override fun onDestroy() {
        view.onDestroy()
        // Only the view is dropped; the presenter keeps its subscriptions and state for the next
        // activity.
        basePresenter.detachView()
        super.onDestroy()
    }
}
