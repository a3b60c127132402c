package com.nk96.core.main.di.scope;

import javax.inject.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the activity to be kept in the right component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
