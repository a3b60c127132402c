@file:JvmName("GalleryViewStateKt")

package com.nk96.core.main.gallery.state
