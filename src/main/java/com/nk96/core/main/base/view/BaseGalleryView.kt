package com.nk96.core.main.base.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.support.v7.app.AppCompatActivity
import com.nk96.core.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gallery views share this storage permission check. The activity is needed both for the check and
 * to show the request.
 */
abstract class BaseGalleryView(val activity: AppCompatActivity) : GalleryContract.IGalleryView {

    /**
     * Runs the action when the storage permission is held; otherwise asks for it, and the grant
     * is reported to the view's AfterPermissionGranted method for the request code.
     */
    fun withGalleryPermission(requestCode: Int, action: () -> Unit) {
        if (EasyPermissions.hasPermissions(activity, WRITE_EXTERNAL_STORAGE)) {
            action()
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_rationale),
                requestCode, WRITE_EXTERNAL_STORAGE)
        }
    }
}
