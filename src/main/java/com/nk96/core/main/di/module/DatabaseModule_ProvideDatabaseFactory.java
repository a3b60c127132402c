/*
 * Turns DatabaseModule.provideDatabase into a Provider: each get() first asks contextProvider for
 * a Context, then passes it to the module and returns its database, rejecting null. create and the
 * constructor are equal ways to build one; the static methods serve callers that already hold a
 * module and a Context.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AppDatabase from the Context provider. In the component it is wrapped in DoubleCheck,
 * so the database is opened once.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(
      DatabaseModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, so a provider that makes a new Context each time hands
    // the module a new one each time.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
