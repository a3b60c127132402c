package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.repository.ConsentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The name says AdMob repository, but the produced type is ConsentInfo. Consumers such as the
 * splash factory request it as ConsentInfo.
 */
public final class RepositoryModule_AdMobRepositoryFactory implements Factory<ConsentInfo> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_AdMobRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentInfo get() {
    return provideInstance(module, contextProvider);
  }

  public static ConsentInfo provideInstance(RepositoryModule module,
      Provider<Context> contextProvider) {
    return proxyAdMobRepository(module, contextProvider.get());
  }

  public static RepositoryModule_AdMobRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_AdMobRepositoryFactory(module, contextProvider);
  }

  /**
   * Delegates to the module's adMobRepository method. A null result there fails fast here with a
   * NullPointerException.
   */
  public static ConsentInfo proxyAdMobRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.adMobRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
