/*
 * Declares the navigation calls: register the current activity, queue a next screen, and open the
 * gallery.
 */
package com.nk96.core.main.di.navigator

import android.app.Activity

interface INavigator {

    fun activity(activity: Activity)

    fun openNext()

    fun splashOpened()

    fun openGalleryActivity()

}
