/*
 * Property delegates for by: each returns a Lazy that calls findViewById with the id once, on
 * first read, and keeps that result, null included, for later reads.
 */
package com.nk96.core.main.utils.ext

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.rajawali3d.view.SurfaceView

/**
 * Views are looked up on first use, once the layout is set.
 */
fun Activity.constraintLayout(id: Int) = lazy { findViewById<ConstraintLayout>(id) }

/**
 * The View forms search only below the receiver view.
 */
fun View.constraintLayout(id: Int) = lazy { findViewById<ConstraintLayout>(id) }

fun View.button(id: Int) = lazy { findViewById<Button>(id) }

fun View.textView(id: Int) = lazy { findViewById<TextView>(id) }

fun View.imageView(id: Int) = lazy { findViewById<ImageView>(id) }

fun View.surfaceView(id: Int) = lazy { findViewById<SurfaceView>(id) }

fun View.frameLayout(id: Int) = lazy { findViewById<FrameLayout>(id) }
