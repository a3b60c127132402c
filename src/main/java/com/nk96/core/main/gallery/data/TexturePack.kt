package com.nk96.core.main.gallery.data

const val TEXTURE_RIGHT_INNER = "textureRightInner"

const val TEXTURE_LEFT_INNER = "textureLeftInner"

const val TEXTURE_LEFT_OUTER = "textureLeftOuter"

const val TEXTURE_RIGHT_OUTER = "textureRightOuter"

/**
 * Lets an Int be joined to a String with +, as 3 + "x" giving "3x".
 */
private operator fun Int.plus(prop: String) = Integer.toString(this) + prop
