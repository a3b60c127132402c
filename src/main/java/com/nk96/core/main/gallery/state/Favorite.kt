/*
 * A GalleryState holding a single Boolean flag named favorite.
 */
package com.nk96.core.main.gallery.state

class Favorite(val favorite: Boolean) : GalleryState
