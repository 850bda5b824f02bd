/*
 * Stores and reads VPN server rows of the ip_bundle SQLite table through Android Room, mapping
 * each row to and from an IpBundle object. The constructor builds one insertion adapter and five
 * reusable UPDATE or DELETE statements on the same RoomDatabase. Each update or delete method
 * acquires its statement, binds parameters, runs it between beginTransaction,
 * setTransactionSuccessful and endTransaction, and then releases it. Each read method acquires a
 * pooled RoomSQLiteQuery, walks the Cursor and rebuilds every IpBundle column by column in a fixed
 * thirty-argument constructor order. Most methods suspend through CoroutinesRoom.execute, while
 * changeServersFavStatus, getARandomServerByType and getIndividualServerByIpId block the calling
 * thread.
 */
package com.example.extremespeed.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.extremespeed.data.dao.IpBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the IpBundleDao operations against the single ip_bundle table. The only state it
 * keeps is the database handle and the statement holders created once in the constructor; all row
 * data lives in SQLite, so nothing is cached between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IpBundleDao_Impl implements IpBundleDao {
  // Database that every statement, query and transaction in this class runs against. The
  // constructor also hands it to the adapter and to each shared statement, so they all compile
  // against the same database.
  private final RoomDatabase __db;

  // Turns an IpBundle into one INSERT OR REPLACE row. Only insertAll uses it, and it may be given
  // a whole list at once.
  private final EntityInsertionAdapter<IpBundle> __insertionAdapterOfIpBundle;

  // Compiled lazily on the first acquire and then reused. Every acquire must be matched by a
  // release, which each user method does in a finally block; otherwise later calls would compile a
  // fresh copy every time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllToFalseForUser;

  // Used only by changeServersFavStatus, the one blocking writer, with three placeholders: fav,
  // ipId and username.
  private final SharedSQLiteStatement __preparedStmtOfChangeServersFavStatus;

  // Used by updateLastConnectedTime, with two placeholders: the timestamp first, then ipId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastConnectedTime;

  // Used by updateisconnected, with two placeholders: the 0 or 1 flag first, then ipId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisconnected;

  // Has no placeholders, so clearAllServerList can execute it right after acquiring it, without
  // any binding step.
  private final SharedSQLiteStatement __preparedStmtOfClearAllServerList;

  // Only creates the SQL holders. No statement is compiled and the database is not touched until a
  // method acquires one. The supplied RoomDatabase must stay open for as long as this object is
  // used.
  public IpBundleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The thirty columns named in createQuery and the thirty placeholders must line up with the
    // bind method below. Adding a field to IpBundle means extending the column list, the VALUES
    // list and bind together, in the same position.
    this.__insertionAdapterOfIpBundle = new EntityInsertionAdapter<IpBundle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when a new row breaks a uniqueness constraint of the table, SQLite
        // deletes the old row and stores the new one instead of failing. Writing the same server
        // list twice therefore overwrites rows rather than throwing.
        return "INSERT OR REPLACE INTO `ip_bundle` (`ipId`,`username`,`bundleName`,`config`,`connectionType`,`countryCode`,`countryName`,`ip`,`ipConfig`,`ipName`,`isAdblocker`,`isFastServer`,`isFree`,`isGaming`,`isOnlineStream`,`lat`,`lng`,`network`,`note`,`platform`,`priority`,`serverCity`,`site`,`sslIp`,`type`,`typeTxt`,`vpnServerId`,`isFav`,`isconnected`,`lastSelectedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers start at 1 and follow the column order of the INSERT. Nullable String
      // getters go through bindNull, so a missing value is stored as SQL NULL. The int and long
      // getters are bound directly and cannot produce NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IpBundle entity) {
        // ipId is bound exactly as the entity carries it, so the stored key is the caller's value
        // and not one picked by SQLite.
        statement.bindLong(1, entity.getIpId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getBundleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBundleName());
        }
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getConnectionType());
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountryName());
        }
        if (entity.getIp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIp());
        }
        if (entity.getIpConfig() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIpConfig());
        }
        if (entity.getIpName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIpName());
        }
        // These flag getters return int values that are stored unchanged, so a value such as 2 is
        // kept as 2 and read back as 2. Only isconnected is converted between a boolean and 0 or
        // 1.
        statement.bindLong(11, entity.isAdblocker());
        statement.bindLong(12, entity.isFastServer());
        statement.bindLong(13, entity.isFree());
        statement.bindLong(14, entity.isGaming());
        statement.bindLong(15, entity.isOnlineStream());
        // lat and lng are passed as Strings, and no numeric parsing of coordinates happens in this
        // class.
        if (entity.getLat() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLng());
        }
        statement.bindLong(18, entity.getNetwork());
        if (entity.getNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNote());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPlatform());
        }
        statement.bindLong(21, entity.getPriority());
        if (entity.getServerCity() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getServerCity());
        }
        if (entity.getSite() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSite());
        }
        if (entity.getSslIp() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSslIp());
        }
        statement.bindLong(25, entity.getType());
        if (entity.getTypeTxt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTypeTxt());
        }
        statement.bindLong(27, entity.getVpnServerId());
        // isFav is bound as the raw int. getFavserver later matches only rows where it equals
        // exactly 1.
        statement.bindLong(28, entity.isFav());
        final int _tmp;
        // The boolean is flattened to 1 or 0 because SQLite has no boolean type. The read paths
        // reverse this with a nonzero test.
        _tmp = entity.getIsconnected() ? 1 : 0;
        statement.bindLong(29, _tmp);
        // lastSelectedTime is bound as a long. getRecentSelectedTop2Servers keeps only rows where
        // this value is greater than 0, so 0 acts as "never selected".
        statement.bindLong(30, entity.getLastSelectedTime());
      }
    };
    // Clears the connected flag on every row of one username and leaves the rows of other
    // usernames untouched.
    this.__preparedStmtOfUpdateAllToFalseForUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ip_bundle SET isconnected = 0 WHERE username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeServersFavStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on both ipId and username, so when the same ipId is stored for two users, only
        // the given user's row changes.
        final String _query = "UPDATE ip_bundle SET isFav = ?  where ipId = ? and username=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastConnectedTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on ipId alone, so every row with that ipId is updated, whatever its username.
        final String _query = "UPDATE ip_bundle SET lastSelectedTime = ?  where ipId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisconnected = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Also matches on ipId alone. Clearing the flag for all of a user's rows is what the
        // username-scoped statement above does instead.
        final String _query = "UPDATE ip_bundle SET isconnected = ?  where ipId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllServerList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every user at once. The number of deleted
        // rows becomes the result of clearAllServerList.
        final String _query = "DELETE FROM ip_bundle";
        return _query;
      }
    };
  }

  // Suspends until the whole list is written. The explicit transaction makes the batch all or
  // nothing: if one row throws, endTransaction runs without setTransactionSuccessful and the rows
  // already inserted are rolled back. An empty list inserts nothing and commits an empty
  // transaction.
  @Override
  public Object insertAll(final List<IpBundle> ipList,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute to run the Callable as a transaction on Room's
    // transaction dispatcher. An exception thrown inside the Callable surfaces to the suspended
    // caller of insertAll.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction has to come before insert so that every row joins the same transaction.
        __db.beginTransaction();
        try {
          // Inserting a list binds and executes the one compiled statement once per element, in
          // list order. setTransactionSuccessful below is reached only after all elements went in.
          __insertionAdapterOfIpBundle.insert(ipList);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin value for a void result, and the suspended caller resumes
          // with it.
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits if the transaction was marked successful and rolls
          // back otherwise. It must run in every case so the connection is not left inside an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Values are bound before the transaction starts, so they are fixed at the moment the statement
  // is acquired.
  @Override
  public Object updateAllToFalseForUser(final String username,
      final Continuation<? super Unit> continuation) {
    // The true flag runs this update as a transaction on Room's transaction dispatcher, the same
    // way as insertAll.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement if it is free and compiles a new one
        // otherwise. The outer finally gives it back so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllToFalseForUser.acquire();
        int _argIndex = 1;
        // A null username is bound as SQL NULL. Because username = NULL is never true in SQL, no
        // row changes in that case.
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so a username with no rows completes without any
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release sits in the outer finally so it still happens when beginTransaction or the
          // update throws.
          __preparedStmtOfUpdateAllToFalseForUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocks the calling thread instead of suspending. Example: fav 1, ipId 7 and username "a" set
  // isFav to 1 on the row whose ipId is 7 and whose username is "a". A null username or an unknown
  // ipId updates nothing and returns normally.
  @Override
  public void changeServersFavStatus(final int ipId, final int fav, final String username) {
    // Throws when called from a coroutine context inherited from a suspending transaction while
    // running outside that transaction, where a blocking write could not join it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeServersFavStatus.acquire();
    int _argIndex = 1;
    // Binding follows the SQL placeholders: fav first for isFav = ?, then ipId, then username. For
    // the first two values this is the reverse of the parameter order.
    _stmt.bindLong(_argIndex, fav);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ipId);
    _argIndex = 3;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    try {
      __db.beginTransaction();
      try {
        // Wrapping a single UPDATE in a transaction still gives it the same begin, mark and end
        // sequence as every other writer in this class.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to its holder even if the update fails, so the next call reuses
      // the compiled copy.
      __preparedStmtOfChangeServersFavStatus.release(_stmt);
    }
  }

  // Stores the given timestamp on every row with this ipId. No unit is assumed here; only the
  // ordering matters, for the recent list. A value of 0 or less makes those rows drop out of
  // getRecentSelectedTop2Servers.
  @Override
  public Object updateLastConnectedTime(final int ipId, final long timestamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastConnectedTime.acquire();
        int _argIndex = 1;
        // timestamp is bound at its full long range. ipId widens from int to long for bindLong
        // without any change in value.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ipId);
        try {
          __db.beginTransaction();
          try {
            // An ipId with no row updates nothing and still resumes the caller normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastConnectedTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // serverId is compared with the ipId column. isconnected is stored as 1 or 0.
  @Override
  public Object updateisconnected(final int serverId, final boolean isconnected,
      final Continuation<? super Unit> continuation) {
    // Example: updateisconnected(12, true) binds 1 and then 12, so every row whose ipId is 12 gets
    // isconnected set to 1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisconnected.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isconnected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, serverId);
        try {
          __db.beginTransaction();
          try {
            // The flag is written inside its own transaction. Other rows of the same user keep
            // whatever isconnected value they already had.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateisconnected.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlike the other writers, this one returns the executeUpdateDelete count as a boxed Integer.
  // For example, it returns 40 after deleting 40 rows, or 0 when the table was already empty.
  @Override
  public Object clearAllServerList(final Continuation<? super Integer> continuation) {
    // Callable<Integer> lets the suspend function resume with the deleted-row count instead of
    // Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllServerList.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count is kept in a local before the commit and returned only after
            // setTransactionSuccessful. An exception raised before that point propagates instead
            // of returning a count.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released even when the delete throws, just as in the other writers.
          __preparedStmtOfClearAllServerList.release(_stmt);
        }
      }
    }, continuation);
  }

  // The argument named type is compared with the isFree column, not with the type column. With no
  // ORDER BY, LIMIT 1 returns whichever matching row SQLite reads first, with no random choice.
  // Null comes back when no row has that isFree value.
  @Override
  public IpBundle getARandomServerByType(final int type) {
    final String _sql = "SELECT * FROM ip_bundle where isFree = ? LIMIT 1";
    // acquire takes the SQL and its placeholder count, 1 here, and borrows a pooled query object
    // that the finally block returns with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: an argument of 1 selects a row whose isFree is 1, and 0 selects a row whose isFree
    // is 0.
    _statement.bindLong(_argIndex, type);
    // Throws when called from a coroutine context inherited from a suspending transaction while
    // outside that transaction. It runs before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    // false for maybeCopy returns the live cursor instead of a copy, and the null cancellation
    // signal means this read cannot be cancelled part-way.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the column
      // order produced by SELECT *. A column that is missing makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
      final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
      final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
      final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
      final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
      final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
      final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
      final IpBundle _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null return below.
      if(_cursor.moveToFirst()) {
        final int _tmpIpId;
        // int columns are read without an isNull check, so an SQL NULL here arrives as getInt's
        // value for NULL rather than as a Java null.
        _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
        final String _tmpUsername;
        // String columns test isNull first, so a stored NULL becomes a null field in the IpBundle.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpBundleName;
        if (_cursor.isNull(_cursorIndexOfBundleName)) {
          _tmpBundleName = null;
        } else {
          _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
        }
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final int _tmpConnectionType;
        _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final String _tmpIpConfig;
        if (_cursor.isNull(_cursorIndexOfIpConfig)) {
          _tmpIpConfig = null;
        } else {
          _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
        }
        final String _tmpIpName;
        if (_cursor.isNull(_cursorIndexOfIpName)) {
          _tmpIpName = null;
        } else {
          _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
        }
        final int _tmpIsAdblocker;
        _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
        final int _tmpIsFastServer;
        _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsGaming;
        _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
        final int _tmpIsOnlineStream;
        _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final int _tmpNetwork;
        _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpServerCity;
        if (_cursor.isNull(_cursorIndexOfServerCity)) {
          _tmpServerCity = null;
        } else {
          _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
        }
        final String _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(_cursorIndexOfSite);
        }
        final String _tmpSslIp;
        if (_cursor.isNull(_cursorIndexOfSslIp)) {
          _tmpSslIp = null;
        } else {
          _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTypeTxt;
        if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
          _tmpTypeTxt = null;
        } else {
          _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
        }
        final int _tmpVpnServerId;
        _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
        final int _tmpIsFav;
        _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
        final boolean _tmpIsconnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
        // Any nonzero value counts as connected, so a stored 2 also reads back as true, while bind
        // only ever writes 1 or 0.
        _tmpIsconnected = _tmp != 0;
        final long _tmpLastSelectedTime;
        // lastSelectedTime is read with getLong so values beyond the int range survive the round
        // trip.
        _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
        // Arguments follow the IpBundle constructor order, which matches the column order of the
        // INSERT. Swapping two arguments of the same type would still compile but would put values
        // into the wrong fields.
        _result = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, whether mapping succeeds or
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns some row whenever the table has any rows, because the query has no WHERE clause.
  // Example: if ipId 42 exists, that row comes back. If 42 is absent, the result is a random type
  // 5 row, or a random row of any type when no type 5 row exists. Null comes only from an empty
  // table.
  @Override
  public IpBundle getIndividualServerByIpId(final int serverId) {
    // (ipId = ?) evaluates to 1 for a match and 0 otherwise, so DESC puts matches first. The CASE
    // then ranks type 5 rows ahead of the rest, and RANDOM() breaks the remaining ties. When
    // several rows share the same ipId, type 5 is preferred among them and chance decides the
    // rest.
    final String _sql = "SELECT * FROM ip_bundle ORDER BY (ipId = ?) DESC, CASE WHEN type = 5  THEN 0 ELSE 1 END, RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // serverId is bound to the single placeholder inside the ORDER BY, not to a WHERE filter.
    _statement.bindLong(_argIndex, serverId);
    // This method runs synchronously, so callers must keep it off
    // the main thread and outside suspending transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same thirty column lookups as the other readers. All of them must resolve before the
      // first row is read.
      final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
      final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
      final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
      final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
      final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
      final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
      final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
      final IpBundle _result;
      // moveToFirst can fail here only when ip_bundle has no rows at all.
      if(_cursor.moveToFirst()) {
        final int _tmpIpId;
        _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpBundleName;
        if (_cursor.isNull(_cursorIndexOfBundleName)) {
          _tmpBundleName = null;
        } else {
          _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
        }
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final int _tmpConnectionType;
        _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final String _tmpIpConfig;
        if (_cursor.isNull(_cursorIndexOfIpConfig)) {
          _tmpIpConfig = null;
        } else {
          _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
        }
        final String _tmpIpName;
        if (_cursor.isNull(_cursorIndexOfIpName)) {
          _tmpIpName = null;
        } else {
          _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
        }
        final int _tmpIsAdblocker;
        _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
        final int _tmpIsFastServer;
        _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsGaming;
        _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
        final int _tmpIsOnlineStream;
        _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final int _tmpNetwork;
        _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpServerCity;
        if (_cursor.isNull(_cursorIndexOfServerCity)) {
          _tmpServerCity = null;
        } else {
          _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
        }
        final String _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(_cursorIndexOfSite);
        }
        final String _tmpSslIp;
        if (_cursor.isNull(_cursorIndexOfSslIp)) {
          _tmpSslIp = null;
        } else {
          _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTypeTxt;
        if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
          _tmpTypeTxt = null;
        } else {
          _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
        }
        final int _tmpVpnServerId;
        _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
        final int _tmpIsFav;
        _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
        final boolean _tmpIsconnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
        // The nonzero test turns the stored flag back into a boolean.
        _tmpIsconnected = _tmp != 0;
        final long _tmpLastSelectedTime;
        _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
        // The same constructor order as the INSERT column list applies to this mapping as well.
        _result = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed here even if building the IpBundle throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with type 5 and isFav exactly 1, across all usernames. A row stored with
  // isFav 2 does not qualify. An empty match resumes the caller with an empty list, not null.
  @Override
  public Object getFavserver(final Continuation<? super List<IpBundle>> continuation) {
    final String _sql = "SELECT * FROM ip_bundle WHERE type = 5 and isFav=1";
    // Zero placeholders, so nothing is bound. The query object is acquired here and released
    // inside the Callable once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the Callable without opening a transaction. The cancellation signal is
    // handed to CoroutinesRoom.execute, while the query call inside passes null for its own
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IpBundle>>() {
      @Override
      @NonNull
      public List<IpBundle> call() throws Exception {
        // The cursor is opened and closed within this Callable, on the thread that
        // CoroutinesRoom.execute chose rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
          final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
          final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
          final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
          final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
          final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
          final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
          // Capacity is set from the row count so the list does not grow while filling. An empty
          // cursor yields an empty list.
          final List<IpBundle> _result = new ArrayList<IpBundle>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once, in the order SQLite
          // returns them, which this query leaves unspecified.
          while(_cursor.moveToNext()) {
            final IpBundle _item;
            final int _tmpIpId;
            _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBundleName;
            if (_cursor.isNull(_cursorIndexOfBundleName)) {
              _tmpBundleName = null;
            } else {
              _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
            }
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final String _tmpIpConfig;
            if (_cursor.isNull(_cursorIndexOfIpConfig)) {
              _tmpIpConfig = null;
            } else {
              _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
            }
            final String _tmpIpName;
            if (_cursor.isNull(_cursorIndexOfIpName)) {
              _tmpIpName = null;
            } else {
              _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
            }
            final int _tmpIsAdblocker;
            _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
            final int _tmpIsFastServer;
            _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            final int _tmpIsGaming;
            _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
            final int _tmpIsOnlineStream;
            _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final int _tmpNetwork;
            _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpServerCity;
            if (_cursor.isNull(_cursorIndexOfServerCity)) {
              _tmpServerCity = null;
            } else {
              _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
            }
            final String _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(_cursorIndexOfSite);
            }
            final String _tmpSslIp;
            if (_cursor.isNull(_cursorIndexOfSslIp)) {
              _tmpSslIp = null;
            } else {
              _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeTxt;
            if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
              _tmpTypeTxt = null;
            } else {
              _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
            }
            final int _tmpVpnServerId;
            _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final boolean _tmpIsconnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
            // Each row converts its own isconnected value, so a list can mix connected and
            // disconnected entries.
            _tmpIsconnected = _tmp != 0;
            final long _tmpLastSelectedTime;
            _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
            _item = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
            // Rows are appended in cursor order, one IpBundle per row.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the query inside the Callable ties its return to the end of the read rather
          // than to the method call that acquired it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one username's rows whose type equals either of the two arguments. Passing the same
  // value twice just matches that one type. Example: username "u", type 5 and typeOneLike 1 return
  // u's rows of type 5 or 1, in no set order. A null username binds NULL, and the result is then
  // an empty list.
  @Override
  public Object getAllServerList(final String username, final int type, final int typeOneLike,
      final Continuation<? super List<IpBundle>> continuation) {
    // The parentheses keep the OR inside the type test. Without them, AND would bind tighter, and
    // the username filter would apply only to the second type.
    final String _sql = "SELECT * FROM ip_bundle WHERE (type = ? or type=?) and username=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind positions follow the placeholders in the SQL: type, then typeOneLike, then username.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeOneLike);
    _argIndex = 3;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Binding happens before execute, so the values are fixed when the method is called, not when
    // the Callable later runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read without a transaction, as in getFavserver.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IpBundle>>() {
      @Override
      @NonNull
      public List<IpBundle> call() throws Exception {
        // Each call opens a fresh cursor, so the list reflects the table at the moment the
        // Callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
          final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
          final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
          final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
          final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
          final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
          final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
          // An empty list, not null, comes back when the user has no rows of either type.
          final List<IpBundle> _result = new ArrayList<IpBundle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpBundle _item;
            final int _tmpIpId;
            _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBundleName;
            if (_cursor.isNull(_cursorIndexOfBundleName)) {
              _tmpBundleName = null;
            } else {
              _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
            }
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final String _tmpIpConfig;
            if (_cursor.isNull(_cursorIndexOfIpConfig)) {
              _tmpIpConfig = null;
            } else {
              _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
            }
            final String _tmpIpName;
            if (_cursor.isNull(_cursorIndexOfIpName)) {
              _tmpIpName = null;
            } else {
              _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
            }
            final int _tmpIsAdblocker;
            _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
            final int _tmpIsFastServer;
            _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            final int _tmpIsGaming;
            _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
            final int _tmpIsOnlineStream;
            _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final int _tmpNetwork;
            _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpServerCity;
            if (_cursor.isNull(_cursorIndexOfServerCity)) {
              _tmpServerCity = null;
            } else {
              _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
            }
            final String _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(_cursorIndexOfSite);
            }
            final String _tmpSslIp;
            if (_cursor.isNull(_cursorIndexOfSslIp)) {
              _tmpSslIp = null;
            } else {
              _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeTxt;
            if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
              _tmpTypeTxt = null;
            } else {
              _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
            }
            final int _tmpVpnServerId;
            _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final boolean _tmpIsconnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
            // The stored flag becomes true for any nonzero value.
            _tmpIsconnected = _tmp != 0;
            final long _tmpLastSelectedTime;
            _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
            _item = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
            // Each matching row becomes one element; duplicates are possible only if the table
            // itself holds them.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is returned after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns at most three rows, and only type 5 rows that have been selected at least once,
  // meaning lastSelectedTime above 0. GROUP BY countryCode collapses each country to one row.
  // Because SELECT * has no aggregate, SQLite fills that row's columns from one arbitrary row in
  // the group, so the ipId and lastSelectedTime returned for a country need not be its newest
  // selection.
  @Override
  public Object getRecentSelectedTop2Servers(
      final Continuation<? super List<IpBundle>> continuation) {
    // Groups are ordered by the lastSelectedTime of the row chosen for each group, newest first.
    // All rows with a NULL countryCode fall into a single group, so together they contribute at
    // most one row.
    final String _sql = "SELECT  * FROM ip_bundle WHERE lastSelectedTime > 0 AND type = 5  GROUP BY countryCode ORDER BY lastSelectedTime DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No placeholders are bound, so every call runs the same query text.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IpBundle>>() {
      @Override
      @Nullable
      public List<IpBundle> call() throws Exception {
        // The cursor already holds at most three grouped rows, so the loop below stays short.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
          final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
          final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
          final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
          final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
          final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
          final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
          // Result order is the ORDER BY order, so index 0 is the group with the largest
          // lastSelectedTime.
          final List<IpBundle> _result = new ArrayList<IpBundle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpBundle _item;
            final int _tmpIpId;
            _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBundleName;
            if (_cursor.isNull(_cursorIndexOfBundleName)) {
              _tmpBundleName = null;
            } else {
              _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
            }
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final String _tmpIpConfig;
            if (_cursor.isNull(_cursorIndexOfIpConfig)) {
              _tmpIpConfig = null;
            } else {
              _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
            }
            final String _tmpIpName;
            if (_cursor.isNull(_cursorIndexOfIpName)) {
              _tmpIpName = null;
            } else {
              _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
            }
            final int _tmpIsAdblocker;
            _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
            final int _tmpIsFastServer;
            _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            final int _tmpIsGaming;
            _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
            final int _tmpIsOnlineStream;
            _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final int _tmpNetwork;
            _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpServerCity;
            if (_cursor.isNull(_cursorIndexOfServerCity)) {
              _tmpServerCity = null;
            } else {
              _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
            }
            final String _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(_cursorIndexOfSite);
            }
            final String _tmpSslIp;
            if (_cursor.isNull(_cursorIndexOfSslIp)) {
              _tmpSslIp = null;
            } else {
              _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeTxt;
            if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
              _tmpTypeTxt = null;
            } else {
              _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
            }
            final int _tmpVpnServerId;
            _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final boolean _tmpIsconnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
            _tmpIsconnected = _tmp != 0;
            final long _tmpLastSelectedTime;
            _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
            _item = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
            // Rows are appended in grouped, newest-first order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is returned to the pool only after the whole result has been mapped.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Picks at most five rows whose isFree equals the argument, ranking first those whose
  // countryCode matches the bound countList. Within each rank, rows sort by countryCode ascending,
  // and among equal country codes SQLite's own order decides. Example: isFree 1 and countList "DE"
  // return up to five isFree 1 rows, with DE rows ahead of all others.
  @Override
  public Object getTop5ServersToReconnect(final int isFree, final String countList,
      final Continuation<? super List<IpBundle>> continuation) {
    // countList fills one placeholder inside IN ( ? ), so it is compared as a single string value.
    // A null countList makes IN (NULL) evaluate to NULL, which CASE treats as not true. Every row
    // then takes rank 2, and ordering falls back to countryCode alone. In ascending order, SQLite
    // puts rows with a NULL countryCode first.
    final String _sql = "SELECT  * FROM ip_bundle WHERE isFree = ? ORDER BY CASE WHEN countryCode IN ( ? ) THEN 1  ELSE 2  END, countryCode LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isFree is bound as an int, against the same column that getARandomServerByType filters on.
    _statement.bindLong(_argIndex, isFree);
    _argIndex = 2;
    if (countList == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countList);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read without a transaction; the two values were bound above, before the Callable is
    // scheduled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IpBundle>>() {
      @Override
      @NonNull
      public List<IpBundle> call() throws Exception {
        // The cursor holds at most five rows because of the LIMIT.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfIpConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ipConfig");
          final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
          final int _cursorIndexOfIsAdblocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
          final int _cursorIndexOfIsFastServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsGaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
          final int _cursorIndexOfIsOnlineStream = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfServerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCity");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfSslIp = CursorUtil.getColumnIndexOrThrow(_cursor, "sslIp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTxt");
          final int _cursorIndexOfVpnServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnServerId");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isconnected");
          final int _cursorIndexOfLastSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelectedTime");
          // The list size can be anything from 0 to 5, and fewer rows come back when fewer rows
          // match isFree.
          final List<IpBundle> _result = new ArrayList<IpBundle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpBundle _item;
            final int _tmpIpId;
            _tmpIpId = _cursor.getInt(_cursorIndexOfIpId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBundleName;
            if (_cursor.isNull(_cursorIndexOfBundleName)) {
              _tmpBundleName = null;
            } else {
              _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
            }
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final String _tmpIpConfig;
            if (_cursor.isNull(_cursorIndexOfIpConfig)) {
              _tmpIpConfig = null;
            } else {
              _tmpIpConfig = _cursor.getString(_cursorIndexOfIpConfig);
            }
            final String _tmpIpName;
            if (_cursor.isNull(_cursorIndexOfIpName)) {
              _tmpIpName = null;
            } else {
              _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
            }
            final int _tmpIsAdblocker;
            _tmpIsAdblocker = _cursor.getInt(_cursorIndexOfIsAdblocker);
            final int _tmpIsFastServer;
            _tmpIsFastServer = _cursor.getInt(_cursorIndexOfIsFastServer);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            final int _tmpIsGaming;
            _tmpIsGaming = _cursor.getInt(_cursorIndexOfIsGaming);
            final int _tmpIsOnlineStream;
            _tmpIsOnlineStream = _cursor.getInt(_cursorIndexOfIsOnlineStream);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final int _tmpNetwork;
            _tmpNetwork = _cursor.getInt(_cursorIndexOfNetwork);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpServerCity;
            if (_cursor.isNull(_cursorIndexOfServerCity)) {
              _tmpServerCity = null;
            } else {
              _tmpServerCity = _cursor.getString(_cursorIndexOfServerCity);
            }
            final String _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(_cursorIndexOfSite);
            }
            final String _tmpSslIp;
            if (_cursor.isNull(_cursorIndexOfSslIp)) {
              _tmpSslIp = null;
            } else {
              _tmpSslIp = _cursor.getString(_cursorIndexOfSslIp);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeTxt;
            if (_cursor.isNull(_cursorIndexOfTypeTxt)) {
              _tmpTypeTxt = null;
            } else {
              _tmpTypeTxt = _cursor.getString(_cursorIndexOfTypeTxt);
            }
            final int _tmpVpnServerId;
            _tmpVpnServerId = _cursor.getInt(_cursorIndexOfVpnServerId);
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final boolean _tmpIsconnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsconnected);
            // Any nonzero stored value becomes true.
            _tmpIsconnected = _tmp != 0;
            final long _tmpLastSelectedTime;
            _tmpLastSelectedTime = _cursor.getLong(_cursorIndexOfLastSelectedTime);
            _item = new IpBundle(_tmpIpId,_tmpUsername,_tmpBundleName,_tmpConfig,_tmpConnectionType,_tmpCountryCode,_tmpCountryName,_tmpIp,_tmpIpConfig,_tmpIpName,_tmpIsAdblocker,_tmpIsFastServer,_tmpIsFree,_tmpIsGaming,_tmpIsOnlineStream,_tmpLat,_tmpLng,_tmpNetwork,_tmpNote,_tmpPlatform,_tmpPriority,_tmpServerCity,_tmpSite,_tmpSslIp,_tmpType,_tmpTypeTxt,_tmpVpnServerId,_tmpIsFav,_tmpIsconnected,_tmpLastSelectedTime);
            // Rows keep the rank-then-countryCode order produced by the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so that a failed mapping does not keep the pooled query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every IpBundle field maps directly to an SQLite int, long or text column, and
  // the one boolean is converted inline. No TypeConverter class is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
