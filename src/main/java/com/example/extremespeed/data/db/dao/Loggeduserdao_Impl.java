/*
 * Stores and reads username and password pairs in the loggedin_user table. insertAll writes one
 * Loggedinuser through an INSERT OR REPLACE adapter inside a transaction. getalluser and
 * getoneuser each build a new query per call, run it through CoroutinesRoom.execute without a
 * transaction, and turn every row into a Loggedinuser. Null column values pass through as null in
 * both directions, and no method here deletes rows.
 */
package com.example.extremespeed.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.extremespeed.data.dao.Loggedinuser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for the loggedin_user table. Both reads run the same query and return
 * every stored user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Loggeduserdao_Impl implements Loggeduserdao {
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused by every insertAll call.
  private final EntityInsertionAdapter<Loggedinuser> __insertionAdapterOfLoggedinuser;

  public Loggeduserdao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoggedinuser = new EntityInsertionAdapter<Loggedinuser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert that collides on a unique or primary key replaces the stored
        // row instead of throwing.
        return "INSERT OR REPLACE INTO `loggedin_user` (`username`,`password`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Loggedinuser entity) {
        // Either field may be null and is then stored as SQL NULL, since bindString does not
        // accept null.
        if (entity.getUsername() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPassword());
        }
      }
    };
  }

  @Override
  public Object insertAll(final Loggedinuser characters,
      final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable in a transaction context on its executor, off
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs before endTransaction. If insert
        // throws, endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoggedinuser.insert(characters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getalluser(final Continuation<? super List<Loggedinuser>> continuation) {
    final String _sql = "SELECT * FROM loggedin_user";
    // Zero placeholders, because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Loggedinuser>>() {
      @Override
      @NonNull
      public List<Loggedinuser> call() throws Exception {
        // The cursor is read directly, not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both indices are looked up by name once before the loop. A missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          // An empty table gives an empty list, never null.
          final List<Loggedinuser> _result = new ArrayList<Loggedinuser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Loggedinuser _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // The constructor order is (username, password).
            _item = new Loggedinuser(_tmpUsername,_tmpPassword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query object happen even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getoneuser(final Continuation<? super List<Loggedinuser>> continuation) {
    final String _sql = "SELECT * FROM loggedin_user";
    // A new query object is acquired for each call and released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Loggedinuser>>() {
      @Override
      @NonNull
      public List<Loggedinuser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          // Callers must handle a list of size zero as well as one with more than one entry.
          final List<Loggedinuser> _result = new ArrayList<Loggedinuser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Loggedinuser _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // Mapped the same way as in getalluser.
            _item = new Loggedinuser(_tmpUsername,_tmpPassword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs whether the loop finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a plain string.
    return Collections.emptyList();
  }
}
