/*
 * Produces the FavoriteDao from a database supplied by a provider. get() pulls an AppDatabase from
 * dbProvider and then asks DatabaseModule for the DAO of that database. A null DAO raises
 * NullPointerException. On its own the factory makes a new DAO per get(), but the component
 * memoizes both the database and the DAO.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.db.AppDatabase;
import com.nk96.core.main.data.db.dao.FavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideFavoriteDaoFactory(
      DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideInstance(module, dbProvider);
  }

  public static FavoriteDao provideInstance(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    // The database is resolved here, at each call, rather than in the constructor. This keeps
    // database creation deferred until a DAO is actually requested.
    return proxyProvideFavoriteDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoriteDaoFactory(module, dbProvider);
  }

  public static FavoriteDao proxyProvideFavoriteDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideFavoriteDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
