/*
 * Caches purchase packages in the purchase_package table. insertAllPackages upserts a whole list
 * in one transaction. clearAllPackages deletes every row and returns how many were removed.
 * getAllPackages turns every row back into a PurchasePackage. The insert and update binders fill
 * the same seven columns in the same order, so a column change must be made in both binders and in
 * the reader.
 */
package com.example.extremespeed.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.extremespeed.data.dao.PurchasePackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for the purchase_package table. The upsert tries a plain INSERT first and,
 * when the id already exists, updates that row in place instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasePackageDao_Impl implements PurchasePackageDao {
  private final RoomDatabase __db;

  // One compiled DELETE, shared across clearAllPackages calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearAllPackages;

  // Pairs the insert adapter with the update adapter built in the constructor.
  private final EntityUpsertionAdapter<PurchasePackage> __upsertionAdapterOfPurchasePackage;

  public PurchasePackageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearAllPackages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM purchase_package";
        return _query;
      }
    };
    // The insert adapter comes first and the update adapter second. Only a unique-key conflict
    // falls through to the update; any other error is thrown to the caller.
    this.__upsertionAdapterOfPurchasePackage = new EntityUpsertionAdapter<PurchasePackage>(new EntityInsertionAdapter<PurchasePackage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no conflict clause, so a duplicate id makes this INSERT fail, and that failure
        // triggers the update.
        return "INSERT INTO `purchase_package` (`id`,`featureTitle`,`highlightedText`,`name`,`price`,`skuIds`,`subTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchasePackage entity) {
        // id fills placeholder 1, and each later index must match the column list above.
        statement.bindLong(1, entity.getId());
        if (entity.getFeatureTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFeatureTitle());
        }
        if (entity.getHighlightedText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHighlightedText());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // price is a primitive double, so it is bound without a null check.
        statement.bindDouble(5, entity.getPrice());
        if (entity.getSkuIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSkuIds());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubTitle());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PurchasePackage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is both set and matched, with the same value bound to both, so it never changes. For
        // a package with id 7 this runs SET id = 7 … WHERE id = 7.
        return "UPDATE `purchase_package` SET `id` = ?,`featureTitle` = ?,`highlightedText` = ?,`name` = ?,`price` = ?,`skuIds` = ?,`subTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchasePackage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFeatureTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFeatureTitle());
        }
        if (entity.getHighlightedText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHighlightedText());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindDouble(5, entity.getPrice());
        if (entity.getSkuIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSkuIds());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubTitle());
        }
        // The eighth placeholder is the WHERE id and gets the same value as placeholder 1.
        statement.bindLong(8, entity.getId());
      }
    });
  }

  @Override
  public Object insertAllPackages(final List<PurchasePackage> characters,
      final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable in a transaction context on its executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is upserted in turn inside one transaction. If any element throws, the
          // whole list rolls back. An empty list writes nothing.
          __upsertionAdapterOfPurchasePackage.upsert(characters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllPackages(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Borrows the shared DELETE statement. The outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPackages.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is 0 for an already
            // empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, so the statement is returned even when the delete throws.
          __preparedStmtOfClearAllPackages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPackages(final Continuation<? super List<PurchasePackage>> continuation) {
    final String _sql = "SELECT * FROM purchase_package";
    // Zero placeholders, because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchasePackage>>() {
      @Override
      @NonNull
      public List<PurchasePackage> call() throws Exception {
        // The cursor is read directly, not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, so the table's column order does not matter. A
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeatureTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTitle");
          final int _cursorIndexOfHighlightedText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightedText");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          // An empty table gives an empty list, never null.
          final List<PurchasePackage> _result = new ArrayList<PurchasePackage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchasePackage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFeatureTitle;
            if (_cursor.isNull(_cursorIndexOfFeatureTitle)) {
              _tmpFeatureTitle = null;
            } else {
              _tmpFeatureTitle = _cursor.getString(_cursorIndexOfFeatureTitle);
            }
            final String _tmpHighlightedText;
            if (_cursor.isNull(_cursorIndexOfHighlightedText)) {
              _tmpHighlightedText = null;
            } else {
              _tmpHighlightedText = _cursor.getString(_cursorIndexOfHighlightedText);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpPrice;
            // price is read without a null check, because the field is a primitive double.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpSkuIds;
            if (_cursor.isNull(_cursorIndexOfSkuIds)) {
              _tmpSkuIds = null;
            } else {
              _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            // The arguments must stay in the order of PurchasePackage's seven constructor
            // parameters.
            _item = new PurchasePackage(_tmpId,_tmpFeatureTitle,_tmpHighlightedText,_tmpName,_tmpPrice,_tmpSkuIds,_tmpSubTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs whether mapping succeeds or throws, and it releases the query acquired
          // for this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a primitive or a string.
    return Collections.emptyList();
  }
}
