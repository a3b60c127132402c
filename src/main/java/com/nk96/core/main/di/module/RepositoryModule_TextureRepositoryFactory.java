/*
 * Supplies TextureRepository objects for injection by calling the module's textureRepository
 * method. That method takes no inputs, so this factory holds only the module. On every call, get()
 * goes through provideInstance to proxyTextureRepository.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.repository.TextureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_TextureRepositoryFactory implements Factory<TextureRepository> {
  private final RepositoryModule module;

  public RepositoryModule_TextureRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TextureRepository get() {
    return provideInstance(module);
  }

  public static TextureRepository provideInstance(RepositoryModule module) {
    return proxyTextureRepository(module);
  }

  public static RepositoryModule_TextureRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_TextureRepositoryFactory(module);
  }

  public static TextureRepository proxyTextureRepository(RepositoryModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.textureRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
