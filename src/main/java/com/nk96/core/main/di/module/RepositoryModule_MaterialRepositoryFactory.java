/*
 * Returns a MaterialRepository by calling RepositoryModule.materialRepository with no arguments;
 * the factory holds just the module, and on each get() it calls the module again and rejects a
 * null result.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.repository.MaterialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_MaterialRepositoryFactory implements Factory<MaterialRepository> {
  private final RepositoryModule module;

  public RepositoryModule_MaterialRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MaterialRepository get() {
    // No caching here; repeated get() calls reach the module each time.
    return provideInstance(module);
  }

  public static MaterialRepository provideInstance(RepositoryModule module) {
    return proxyMaterialRepository(module);
  }

  public static RepositoryModule_MaterialRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_MaterialRepositoryFactory(module);
  }

  public static MaterialRepository proxyMaterialRepository(RepositoryModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.materialRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
