/*
 * Opens this app's private shared preferences under one fixed file name.
 */
package com.nk96.core.main.utils.ext

import android.content.Context

const val PREFERENCES = "shared_preference"

fun Context.preferences() = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
