/*
 * Builds a SplashPresenter from a ConsentInfo, a Navigator and a UrlRepository, each drawn from
 * its provider, by calling PresenterModule.provideSplashPresenter$core_release. get() passes the
 * stored module and providers to provideInstance, which resolves them and calls the proxy method.
 * That method invokes the module and throws on a null result. Only the module and three provider
 * references are held, all set in the constructor.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.repository.ConsentInfo;
import com.nk96.core.main.data.repository.UrlRepository;
import com.nk96.core.main.di.navigator.Navigator;
import com.nk96.core.main.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSplashPresenter$core_releaseFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<ConsentInfo> consentInfoProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  public PresenterModule_ProvideSplashPresenter$core_releaseFactory(PresenterModule module,
      Provider<ConsentInfo> consentInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    this.module = module;
    this.consentInfoProvider = consentInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached between calls, so each get() constructs through the module again.
    return provideInstance(
        module, consentInfoProvider, navigatorProvider, urlRepositoryProvider);
  }

  public static SplashPresenter provideInstance(PresenterModule module,
      Provider<ConsentInfo> consentInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    // Providers are resolved left to right, consent info before navigator before URL repository,
    // and a throwing provider stops the later ones.
    return proxyProvideSplashPresenter$core_release(
        module, consentInfoProvider.get(), navigatorProvider.get(), urlRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSplashPresenter$core_releaseFactory create(
      PresenterModule module, Provider<ConsentInfo> consentInfoProvider,
      Provider<Navigator> navigatorProvider, Provider<UrlRepository> urlRepositoryProvider) {
    return new PresenterModule_ProvideSplashPresenter$core_releaseFactory(
        module, consentInfoProvider, navigatorProvider, urlRepositoryProvider);
  }

  /**
   * Takes resolved objects so a caller can build a presenter from instances it already has, still
   * with the null check.
   */
  public static SplashPresenter proxyProvideSplashPresenter$core_release(PresenterModule instance,
      ConsentInfo consentInfo, Navigator navigator, UrlRepository urlRepository) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter$core_release(consentInfo, navigator, urlRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
