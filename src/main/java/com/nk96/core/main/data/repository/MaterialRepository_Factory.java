/*
 * Supplies MaterialRepository objects to Dagger; create always returns the one shared factory, but
 * get, provideInstance and newMaterialRepository each build a new MaterialRepository.
 */
package com.nk96.core.main.data.repository;

import dagger.internal.Factory;

public final class MaterialRepository_Factory implements Factory<MaterialRepository> {
  private static final MaterialRepository_Factory INSTANCE = new MaterialRepository_Factory();

  @Override
  public MaterialRepository get() {
    return provideInstance();
  }

  public static MaterialRepository provideInstance() {
    return new MaterialRepository();
  }

  public static MaterialRepository_Factory create() {
    return INSTANCE;
  }

  public static MaterialRepository newMaterialRepository() {
    return new MaterialRepository();
  }
}
