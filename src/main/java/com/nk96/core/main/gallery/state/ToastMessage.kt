package com.nk96.core.main.gallery.state

/**
 * Asks the view to show this message once.
 */
class ToastMessage(val message: String) : GalleryState
