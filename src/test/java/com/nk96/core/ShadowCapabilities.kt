package com.nk96.core

import org.rajawali3d.util.Capabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's GPU: Robolectric has no EGL, so Rajawali's check of the OpenGL ES
 * version answers 2.
 */
@Implements(Capabilities::class)
class ShadowCapabilities {
    companion object {
        @JvmStatic
        @Implementation
        fun getGLESMajorVersion(): Int = 2
    }
}
