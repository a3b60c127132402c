/*
 * Builds the per-activity graph from an ActivityModule and the app-wide AppComponent; the only
 * binding it serves is the activity Context, taken from the module once and then kept. Callers
 * must set both parts through the Builder before build(); the component then holds the provider
 * for its own lifetime.
 */
package com.nk96.core.main.di.component;

import android.content.Context;

import com.nk96.core.main.di.module.ActivityModule;
import com.nk96.core.main.di.module.ActivityModule_ProvideActivityContext$core_releaseFactory;
import com.nk96.core.main.gallery.view.GalleryActivity;
import com.nk96.core.main.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the bindings of one activity. The activities take no injected fields, so inject() has
 * nothing to set.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Context> provideActivityContext$core_releaseProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoises the module's factory: the first context() call asks the module, and
    // every later call returns that same Context.
    this.provideActivityContext$core_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContext$core_releaseFactory.create(builder.activityModule));
  }

  @Override
  public Context context() {
    return provideActivityContext$core_releaseProvider.get();
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {}

  @Override
  public void inject(SplashActivity splashActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the parent component are mandatory.
     */
    public ActivityComponent build() {
      // Fails at build time, not on first use, when a part was left out.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so build() only sees a missing part when
      // its setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
