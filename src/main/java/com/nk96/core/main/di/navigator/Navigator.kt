/*
 * Opens app screens from one app-scoped object. Intents are built and started from the activity
 * last passed to activity while it is still reachable, and otherwise from the injected context.
 * splashOpened only queues opening the gallery as a one-shot action that openNext later runs.
 */
package com.nk96.core.main.di.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.view.GalleryActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

@AppScope
class Navigator @Inject constructor(private val context: Context) : INavigator {

    private var activityReference: WeakReference<Activity>? = null

    private var next: (() -> Unit)? = null

    override fun activity(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    override fun openNext() {
        // The action is taken and cleared before it runs, so it runs at most once; if nothing is
        // queued, openNext does nothing.
        val pressNext = next
        next = null
        pressNext?.invoke()
    }

    override fun splashOpened() {
        next = { openGalleryActivity() }
    }

    override fun openGalleryActivity() {
        startActivity(intent(GalleryActivity::class))
    }

    private fun currentContext(): Context = activityReference?.get() ?: context

    private fun startActivity(intent: Intent) = currentContext().startActivity(intent)

    private fun intent(kClass: KClass<out Activity>) = Intent(currentContext(), kClass.java)

}
