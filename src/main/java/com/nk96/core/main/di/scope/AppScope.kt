/*
 * Custom injection scope annotation, retained at runtime; Navigator is marked with it.
 */
package com.nk96.core.main.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
