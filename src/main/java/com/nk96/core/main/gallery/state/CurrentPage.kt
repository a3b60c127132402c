/*
 * A GalleryState carrying a page number, with no range check.
 */
package com.nk96.core.main.gallery.state

class CurrentPage(val page: Int) : GalleryState
