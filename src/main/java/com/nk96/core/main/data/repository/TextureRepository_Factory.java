/*
 * Supplies TextureRepository objects to Dagger; create always returns the one shared factory, but
 * get, provideInstance and newTextureRepository each build a new TextureRepository.
 */
package com.nk96.core.main.data.repository;

import dagger.internal.Factory;

public final class TextureRepository_Factory implements Factory<TextureRepository> {
  private static final TextureRepository_Factory INSTANCE = new TextureRepository_Factory();

  @Override
  public TextureRepository get() {
    return provideInstance();
  }

  public static TextureRepository provideInstance() {
    return new TextureRepository();
  }

  public static TextureRepository_Factory create() {
    return INSTANCE;
  }

  public static TextureRepository newTextureRepository() {
    return new TextureRepository();
  }
}
