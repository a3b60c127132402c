/*
 * Supplies UrlRepository objects for injection. get() asks the Context provider for a value and
 * passes it, through provideInstance and proxyUrlRepository, to the module's urlRepository method.
 * The Context provider is asked again on each get().
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.repository.UrlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_UrlRepositoryFactory implements Factory<UrlRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_UrlRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static UrlRepository provideInstance(RepositoryModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched here, when a repository is requested, not when the factory is built.
    // So create can run before the Context provider is able to yield a value.
    return proxyUrlRepository(module, contextProvider.get());
  }

  public static RepositoryModule_UrlRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_UrlRepositoryFactory(module, contextProvider);
  }

  public static UrlRepository proxyUrlRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.urlRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
