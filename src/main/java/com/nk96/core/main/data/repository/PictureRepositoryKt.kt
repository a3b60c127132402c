/*
 * Prefix for stored skin files, which are named skin_<number>.png.
 */
@file:JvmName("PictureRepositoryKt")

package com.nk96.core.main.data.repository

const val SKIN = "skin_"
