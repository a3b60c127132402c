/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.nk96.core.main.splash

class SplashViewStateKt
