/*
 * Stores favorite ids in the favorites table through Room and reads them back as FavoriteModel
 * objects. The constructor builds three statement adapters (insert-or-replace, delete by id,
 * update by id), and each binds only the model's id. insert, delete and update each run their
 * adapter inside a transaction that commits only if the statement returns without throwing. all
 * and get run one query and turn each row's id column into a new FavoriteModel; allFlowable wraps
 * the same row mapping in an RxRoom Flowable that runs the query again whenever the table is
 * reported as changed.
 */
package com.nk96.core.main.data.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.nk96.core.main.gallery.data.FavoriteModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FavoriteDao_Impl extends FavoriteDao {
  private final RoomDatabase db;

  /**
   * The three adapters are built once in the constructor and reused on every call, each holding
   * the SQL text and how to bind a FavoriteModel into it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteModel;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFavoriteModel = new EntityInsertionAdapter<FavoriteModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an id that is already stored replace that row instead of
        // failing, so inserting id 5 twice leaves one row with id 5.
        return "INSERT OR REPLACE INTO `favorites`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfFavoriteModel = new EntityDeletionOrUpdateAdapter<FavoriteModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteModel = new EntityDeletionOrUpdateAdapter<FavoriteModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `favorites` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId());
      }
    };
  }

  @Override
  public long insert(final FavoriteModel fav) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls back; otherwise the new row id is returned after the commit.
    this.db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfFavoriteModel.insertAndReturnId(fav);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteModel fav) {
    this.db.beginTransaction();
    try {
      // handle deletes the row whose id matches fav; if no row matches, the table stays unchanged
      // and no error is raised.
      this.__deletionAdapterOfFavoriteModel.handle(fav);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteModel fav) {
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfFavoriteModel.handle(fav);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FavoriteModel>> allFlowable() {
    final String _sql = "SELECT * FROM Favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table's invalidations re-run call(), so every change
    // to Favorites emits a fresh full list.
    return RxRoom.createFlowable(db, new String[]{"Favorites"}, new Callable<List<FavoriteModel>>() {
      @Override
      public List<FavoriteModel> call() throws Exception {
        // All emissions reuse the one _statement acquired above, so it cannot be released after
        // each query and is released in finalize instead.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          // The list is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<FavoriteModel> _result = new ArrayList<FavoriteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FavoriteModel(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FavoriteModel> all() {
    final String _sql = "SELECT * FROM Favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike allFlowable, this query runs at once on the calling thread and returns one snapshot.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<FavoriteModel> _result = new ArrayList<FavoriteModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FavoriteModel(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally happens even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteModel get(final int id) {
    final String _sql = "SELECT * FROM Favorites WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final FavoriteModel _result;
      // Only the first row is read; for example, get(7) with no row for id 7 makes moveToFirst
      // false and returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FavoriteModel(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
