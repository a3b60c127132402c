/*
 * Builds the single Room database and its FavoriteDao for the app graph.
 */
package com.nk96.core.main.di.module

import android.arch.persistence.room.Room
import android.content.Context
import com.nk96.core.main.data.db.AppDatabase
import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.di.scope.AppScope
import dagger.Module
import dagger.Provides

val APP_DATABASE : String = "appDatabase.db"

@Module
class DatabaseModule {

	@AppScope
	@Provides
	fun provideDatabase(context: Context): AppDatabase {
		// Destructive fallback drops and recreates tables when the schema version changes without
		// a migration, so saved favorites are lost.
		return  Room
			.databaseBuilder(context, AppDatabase::class.java, APP_DATABASE)
			.fallbackToDestructiveMigration()
			.build()
	}

	@AppScope
	@Provides
	fun provideFavoriteDao(db: AppDatabase): FavoriteDao
		= db.favoriteDao()
}
