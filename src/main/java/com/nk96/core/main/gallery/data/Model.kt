package com.nk96.core.main.gallery.data

// Constants

const val INNATE_DEVIATION_Y = 4.5
