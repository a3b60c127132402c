/*
 * Splash activity: inflates activity_splash, builds a SplashView on the root ConstraintLayout and
 * takes its SplashPresenter from the app component.
 */
package com.nk96.core.main.splash

import android.support.constraint.ConstraintLayout
import com.nk96.core.R
import com.nk96.core.main.base.view.BaseActivity
import com.nk96.core.main.utils.ext.constraintLayout

class SplashActivity : BaseActivity<ISplashView, SplashViewState>() {

    internal val clRootView: ConstraintLayout by constraintLayout(R.id.root)

    override val view: SplashView<ISplashView, SplashViewState> by lazy {
        // Lazy, so clRootView is resolved on first use, not at construction when no layout exists;
        // the callback closes the activity.
        SplashView(this, clRootView, { finish() })
    }

    override val basePresenter: SplashPresenter by lazy {
        // The presenter gets a back-reference to this activity before first use.
        getAppComponent(this)
                .splashPresenter()
                .apply { activity = this@SplashActivity }
    }

    override fun provideLayout(): Int = R.layout.activity_splash

    override fun inject() {
        getActivityComponent().inject(this)
    }
}
