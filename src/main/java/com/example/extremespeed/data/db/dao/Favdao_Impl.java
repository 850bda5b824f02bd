/*
 * Persists favourite-server rows in the fav_server table. The constructor builds three statements
 * once: an INSERT OR REPLACE adapter, a delete by ipName and username, and an update of isFav by
 * ipId. The suspend methods run their work through CoroutinesRoom.execute, with writes wrapped in
 * a transaction. changeFavStatus instead blocks on the calling thread. The isFastServer and isFree
 * booleans are stored as 1 or 0 and read back by testing for non-zero.
 */
package com.example.extremespeed.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.extremespeed.data.dao.Fav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for the fav_server table. Each read maps every column of a row into a
 * Fav through its 9-argument constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Favdao_Impl implements Favdao {
  // Every statement and query runs against this database, which also provides the transactions.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call instead of being recreated each time.
  private final EntityInsertionAdapter<Fav> __insertionAdapterOfFav;

  // SharedSQLiteStatement lets acquire and release reuse one compiled statement across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfChangeFavStatus;

  public Favdao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFav = new EntityInsertionAdapter<Fav>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine placeholders, filled by bind below in the same column order. OR REPLACE means a row
        // that collides on a unique or primary key is replaced rather than raising an error, so
        // saving the same favourite again overwrites it.
        return "INSERT OR REPLACE INTO `fav_server` (`ipId`,`username`,`type`,`ipName`,`isFav`,`isFastServer`,`ip`,`countryCode`,`isFree`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Fav entity) {
        // Placeholders are 1-based, and index i matches the i-th column in the query.
        statement.bindLong(1, entity.getIpId());
        // A null string must go through bindNull, because bindString does not accept null.
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getIpName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIpName());
        }
        // isFav is an int and is bound unchanged. isFastServer and isFree are booleans and are
        // converted to 1 or 0 first.
        statement.bindLong(5, entity.isFav());
        final int _tmp;
        // true becomes 1 and false becomes 0. getAllfavServerList reverses this by testing getInt
        // != 0.
        _tmp = entity.isFastServer() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getIp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIp());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryCode());
        }
        final int _tmp_1;
        _tmp_1 = entity.isFree() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The match is by ipName and username, not ipId, so zero, one or several rows for that
        // user can be removed.
        final String _query = "DELETE FROM fav_server WHERE ipName = ? and username=?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeFavStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No username condition, so every user's row with this ipId is updated.
        final String _query = "UPDATE fav_server SET isFav = ?  where ipId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final Fav characters, final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable in a transaction context on its own executor,
    // not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFav.insert(characters);
          // endTransaction commits only if this line was reached. An exception from insert skips
          // it, so the write is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String ipname, final String name,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another call is using
        // it. The outer finally hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Arguments follow their order in the SQL: ipName goes to placeholder 1 and username to
        // placeholder 2.
        int _argIndex = 1;
        if (ipname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ipname);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The inner finally ends the transaction before the outer one releases the statement, so
        // the statement is returned even if the delete throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void changeFavStatus(final int ipId, final int isFav) {
    // Throws if called inside a suspending Room transaction, because this blocking call would run
    // outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeFavStatus.acquire();
    int _argIndex = 1;
    // The bind order reverses the parameter order: isFav fills the SET placeholder and ipId the
    // WHERE placeholder. For example, changeFavStatus(42, 1) runs SET isFav = 1 where ipId = 42.
    _stmt.bindLong(_argIndex, isFav);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ipId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfChangeFavStatus.release(_stmt);
    }
  }

  @Override
  public Object getAllfavServerList(final String username,
      final Continuation<? super List<Fav>> continuation) {
    // Only this user's rows whose type equals 5 are returned.
    final String _sql = "SELECT * FROM fav_server WHERE type = 5 and username=?";
    // The second argument is the number of placeholders, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Fav>>() {
      @Override
      @NonNull
      public List<Fav> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name, so the table's column order does not
          // matter. A missing column throws.
          final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          // Sized to the row count. An empty result gives an empty list, not null.
          final List<Fav> _result = new ArrayList<Fav>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Fav _item;
            final int _tmpIpId;
            _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIpName;
            if (_cursor.isNull(_cursorIndexOfIpName)) {
              _tmpIpName = null;
            } else {
              _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
            }
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final boolean _tmpIsFastServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFastServer);
            _tmpIsFastServer = _tmp != 0;
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_1 != 0;
            // The arguments must stay in the order of Fav's nine constructor parameters.
            _item = new Fav(_tmpIpId,_tmpUsername,_tmpType,_tmpIpName,_tmpIsFav,_tmpIsFastServer,_tmpIp,_tmpCountryCode,_tmpIsFree);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query object is released here, so every call to this method acquires its own new
          // one.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
