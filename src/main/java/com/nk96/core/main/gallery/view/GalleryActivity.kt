/*
 * Hosts the gallery screen. It inflates activity_main, builds a GalleryView over the root
 * ConstraintLayout, and passes that view a callback that finishes the activity. The presenter
 * comes from the app component, while injection goes through the activity component. view and
 * basePresenter are lazy, so each is created on first access. Permission results go to
 * EasyPermissions with the view as the receiver of its callbacks.
 */
package com.nk96.core.main.gallery.view

import com.nk96.core.R
import com.nk96.core.main.base.view.BaseActivity
import com.nk96.core.main.base.view.GalleryContract
import com.nk96.core.main.gallery.presenter.GalleryPresenter
import com.nk96.core.main.gallery.state.GalleryViewState
import com.nk96.core.main.utils.ext.constraintLayout
import pub.devrel.easypermissions.EasyPermissions

class GalleryActivity : BaseActivity<GalleryContract.IGalleryView, GalleryViewState>() {

    internal val clRootView by constraintLayout(R.id.root)

    override val view by lazy {  GalleryView(this, clRootView) { finish() } }

    override val basePresenter: GalleryPresenter by lazy { getAppComponent().galleryPresenter() }

    override fun provideLayout() = R.layout.activity_main

    override fun inject() = getActivityComponent().inject(this)

    /**
     * Hands permission results to EasyPermissions so that its callbacks on the view are fired.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, view)
    }
}
