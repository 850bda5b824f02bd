/*
 * Carries out the Profile Dao against the RoomDatabase passed in, with one prepared SQL statement
 * per method. insert and update run their adapters inside a transaction through
 * CoroutinesRoom.execute, suspending until the write commits or rolls back. get runs a
 * one-argument SELECT outside a transaction and maps the first row to a Profile.
 */
package com.lornenex.singbox.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access object for the profiles table. An id of 0 is bound through nullif, so SQLite
 * picks the next id and insert returns it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Profile_Dao_Impl implements Profile.Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  public Profile_Dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter's bind fills parameters in the order its SQL lists the columns.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, inserting a nonzero id that already exists fails with an exception
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `profiles` (`id`,`userOrder`,`name`,`typed`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserOrder());
        statement.bindString(3, entity.getName());
        statement.bindBlob(4, entity.getTyped());
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is written and matched with the same value, so an update never changes a row's
        // key.
        return "UPDATE OR ABORT `profiles` SET `id` = ?,`userOrder` = ?,`name` = ?,`typed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserOrder());
        statement.bindString(3, entity.getName());
        statement.bindBlob(4, entity.getTyped());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Profile profile, final Continuation<? super Long> continuation) {
    // true makes Room run the block as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, for example 7 when id was 0 and SQLite chose 7.
          final Long _result = __insertionAdapterOfProfile.insertAndReturnId(profile);
          // Without this mark, endTransaction rolls back, which is what happens when the insert
          // throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Profile profile, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the rows changed: 0 when no row has the id, otherwise 1, since id is
          // the key.
          _total += __updateAdapterOfProfile.handle(profile);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final long profileId, final Continuation<? super Profile> continuation) {
    final String _sql = "SELECT * FROM profiles WHERE id = ?";
    // acquire takes a pooled query sized for one argument, and the release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name and throw if a column is missing, so a schema
          // mismatch fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTyped = CursorUtil.getColumnIndexOrThrow(_cursor, "typed");
          final Profile _result;
          // A missing id gives null, and only the first row is read because id is unique.
          if (_cursor.moveToFirst()) {
            _result = new Profile(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfUserOrder),
                _cursor.getString(_cursorIndexOfName), _cursor.getBlob(_cursorIndexOfTyped));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both run even when reading throws, so the cursor is closed and the query goes back to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because Profile's fields map to SQLite types without any type converter.
    return Collections.emptyList();
  }
}
