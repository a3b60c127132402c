/*
 * Folder path built from the Pictures directory name plus "/modelBrowser/".
 */
@file:JvmName("SaveInteractorKt")

package com.nk96.core.main.gallery.interactor

import android.os.Environment

val EXTERNAL_PICTURE_FOLDER = Environment.DIRECTORY_PICTURES + "/modelBrowser/"
