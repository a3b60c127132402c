/*
 * Qualifier annotation, retained at runtime, that marks which Context binding an injection point
 * wants.
 */
package com.nk96.core.main.di.scope

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
