/*
 * A marker interface with no members, implemented by these state classes.
 */
package com.nk96.core.main.gallery.state

interface GalleryState
