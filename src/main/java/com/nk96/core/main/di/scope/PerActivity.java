package com.nk96.core.main.di.scope;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the activity to be kept in the right component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
public @interface PerActivity {}
