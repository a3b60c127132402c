package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.repository.ConsentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Consumers such as the splash factory request the produced ConsentInfo by type.
 */
public final class RepositoryModule_ConsentInfoFactory implements Factory<ConsentInfo> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ConsentInfoFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentInfo get() {
    // Each get calls the module again, so unless the component scopes it, each request may get a
    // new ConsentInfo.
    return provideInstance(module, contextProvider);
  }

  public static ConsentInfo provideInstance(RepositoryModule module,
      Provider<Context> contextProvider) {
    // The Context is taken anew on each call rather than kept from creation.
    return proxyConsentInfo(module, contextProvider.get());
  }

  public static RepositoryModule_ConsentInfoFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ConsentInfoFactory(module, contextProvider);
  }

  /**
   * Delegates to the module's consentInfo method. A null result there fails fast here with a
   * NullPointerException.
   */
  public static ConsentInfo proxyConsentInfo(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.consentInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
