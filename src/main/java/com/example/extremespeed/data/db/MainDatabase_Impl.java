/*
 * Implements the Room database for four tables: ip_bundle, fav_server, loggedin_user and
 * purchase_package. createOpenHelper wraps a RoomOpenHelper delegate, which creates, drops and
 * validates those tables against their expected column layouts, and hands it to the configured
 * SQLite helper factory. When the database opens, the delegate stores the connection and starts
 * the invalidation tracker, which watches the same four tables. Each DAO accessor lazily builds
 * one implementation with double-checked locking, so all callers share a single instance bound to
 * this database. clearAllTables empties every table in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.example.extremespeed.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.extremespeed.data.db.dao.Favdao;
import com.example.extremespeed.data.db.dao.Favdao_Impl;
import com.example.extremespeed.data.db.dao.IpBundleDao;
import com.example.extremespeed.data.db.dao.IpBundleDao_Impl;
import com.example.extremespeed.data.db.dao.Loggeduserdao;
import com.example.extremespeed.data.db.dao.Loggeduserdao_Impl;
import com.example.extremespeed.data.db.dao.PurchasePackageDao;
import com.example.extremespeed.data.db.dao.PurchasePackageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Volatile so that a DAO assigned inside an accessor's synchronized block is seen fully built by
   * threads that read it on the unlocked fast path. It stays null until the first accessor call.
   */
  private volatile IpBundleDao _ipBundleDao;

  private volatile Favdao _favdao;

  private volatile Loggeduserdao _loggeduserdao;

  private volatile PurchasePackageDao _purchasePackageDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two strings passed after the delegate are
    // identity hashes that RoomOpenHelper checks against room_master_table on open, to decide
    // between creating, validating or migrating the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The composite key (username, ipId) lets the same ipId appear once per user. Boolean-like
        // flags are stored as INTEGER NOT NULL. lastSelectedTime defaults to 0, so inserts that
        // omit it still satisfy NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ip_bundle` (`ipId` INTEGER NOT NULL, `username` TEXT NOT NULL, `bundleName` TEXT, `config` TEXT, `connectionType` INTEGER NOT NULL, `countryCode` TEXT, `countryName` TEXT, `ip` TEXT, `ipConfig` TEXT, `ipName` TEXT, `isAdblocker` INTEGER NOT NULL, `isFastServer` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isGaming` INTEGER NOT NULL, `isOnlineStream` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, `network` INTEGER NOT NULL, `note` TEXT, `platform` TEXT, `priority` INTEGER NOT NULL, `serverCity` TEXT, `site` TEXT, `sslIp` TEXT, `type` INTEGER NOT NULL, `typeTxt` TEXT, `vpnServerId` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `isconnected` INTEGER NOT NULL, `lastSelectedTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`username`, `ipId`))");
        // Uses the same (username, ipId) key as ip_bundle, so a user has at most one favourite row
        // per ipId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_server` (`ipId` INTEGER NOT NULL, `username` TEXT NOT NULL, `type` INTEGER NOT NULL, `ipName` TEXT, `isFav` INTEGER NOT NULL, `isFastServer` INTEGER NOT NULL, `ip` TEXT, `countryCode` TEXT, `isFree` INTEGER NOT NULL, PRIMARY KEY(`username`, `ipId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loggedin_user` (`username` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`username`))");
        // Keyed by id alone. price is stored as REAL and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_package` (`id` INTEGER NOT NULL, `featureTitle` TEXT NOT NULL, `highlightedText` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `skuIds` TEXT NOT NULL, `subTitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which stores the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is kept in the fixed row id 42. INSERT OR REPLACE overwrites it instead of
        // failing if the row already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ae8e41ecadc60db70d6417c26554fb2')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Drops only the four entity tables, which destroys their data. room_master_table stays,
        // and callbacks are told afterwards that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `ip_bundle`");
        _db.execSQL("DROP TABLE IF EXISTS `fav_server`");
        _db.execSQL("DROP TABLE IF EXISTS `loggedin_user`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_package`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, so each callback loop
        // is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // Only forwards to the registered callbacks. The tables themselves are made in
        // createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the opened connection on the database and sets up the invalidation tracker on it
        // before any user onOpen callback runs.
        MainDatabase_Impl.this.mDatabase = _db;
        MainDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read of the
        // live schema. The first table that differs returns an invalid result with the expected
        // and found layouts, and later tables are not checked. The initial capacity of 30 equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsIpBundle = new HashMap<String, TableInfo.Column>(30);
        // The third argument marks NOT NULL. The fourth is the column's position in the primary
        // key: username is 1 and ipId is 2, which gives the key (username, ipId). A value of 0
        // means the column is not part of the key.
        _columnsIpBundle.put("ipId", new TableInfo.Column("ipId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("bundleName", new TableInfo.Column("bundleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("connectionType", new TableInfo.Column("connectionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("ipConfig", new TableInfo.Column("ipConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("ipName", new TableInfo.Column("ipName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isAdblocker", new TableInfo.Column("isAdblocker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isFastServer", new TableInfo.Column("isFastServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isGaming", new TableInfo.Column("isGaming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isOnlineStream", new TableInfo.Column("isOnlineStream", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("network", new TableInfo.Column("network", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("serverCity", new TableInfo.Column("serverCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("sslIp", new TableInfo.Column("sslIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("typeTxt", new TableInfo.Column("typeTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("vpnServerId", new TableInfo.Column("vpnServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpBundle.put("isconnected", new TableInfo.Column("isconnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" mirrors the DEFAULT 0 clause in the CREATE statement above.
        // Changing one without the other makes validation report a mismatch.
        _columnsIpBundle.put("lastSelectedTime", new TableInfo.Column("lastSelectedTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpBundle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpBundle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpBundle = new TableInfo("ip_bundle", _columnsIpBundle, _foreignKeysIpBundle, _indicesIpBundle);
        final TableInfo _existingIpBundle = TableInfo.read(_db, "ip_bundle");
        // Validation fails if the live table differs from the expected layout in name, columns,
        // foreign keys or indices.
        if (!_infoIpBundle.equals(_existingIpBundle)) {
          // The message names the table and its entity class, followed by both layouts, so a
          // mismatch can be traced to one entity.
          return new RoomOpenHelper.ValidationResult(false, "ip_bundle(com.example.extremespeed.data.dao.IpBundle).\n"
                  + " Expected:\n" + _infoIpBundle + "\n"
                  + " Found:\n" + _existingIpBundle);
        }
        // Only reached if ip_bundle matched. The capacity of 9 equals fav_server's column count.
        final HashMap<String, TableInfo.Column> _columnsFavServer = new HashMap<String, TableInfo.Column>(9);
        _columnsFavServer.put("ipId", new TableInfo.Column("ipId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("ipName", new TableInfo.Column("ipName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("isFastServer", new TableInfo.Column("isFastServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavServer.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavServer = new TableInfo("fav_server", _columnsFavServer, _foreignKeysFavServer, _indicesFavServer);
        final TableInfo _existingFavServer = TableInfo.read(_db, "fav_server");
        if (!_infoFavServer.equals(_existingFavServer)) {
          return new RoomOpenHelper.ValidationResult(false, "fav_server(com.example.extremespeed.data.dao.Fav).\n"
                  + " Expected:\n" + _infoFavServer + "\n"
                  + " Found:\n" + _existingFavServer);
        }
        // loggedin_user has two NOT NULL columns, and username alone is the key (position 1).
        final HashMap<String, TableInfo.Column> _columnsLoggedinUser = new HashMap<String, TableInfo.Column>(2);
        _columnsLoggedinUser.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedinUser.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoggedinUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoggedinUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoggedinUser = new TableInfo("loggedin_user", _columnsLoggedinUser, _foreignKeysLoggedinUser, _indicesLoggedinUser);
        final TableInfo _existingLoggedinUser = TableInfo.read(_db, "loggedin_user");
        if (!_infoLoggedinUser.equals(_existingLoggedinUser)) {
          return new RoomOpenHelper.ValidationResult(false, "loggedin_user(com.example.extremespeed.data.dao.Loggedinuser).\n"
                  + " Expected:\n" + _infoLoggedinUser + "\n"
                  + " Found:\n" + _existingLoggedinUser);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchasePackage = new HashMap<String, TableInfo.Column>(7);
        // id is the only key column, so its position is 1.
        _columnsPurchasePackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("featureTitle", new TableInfo.Column("featureTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("highlightedText", new TableInfo.Column("highlightedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("skuIds", new TableInfo.Column("skuIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePackage.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasePackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchasePackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasePackage = new TableInfo("purchase_package", _columnsPurchasePackage, _foreignKeysPurchasePackage, _indicesPurchasePackage);
        final TableInfo _existingPurchasePackage = TableInfo.read(_db, "purchase_package");
        if (!_infoPurchasePackage.equals(_existingPurchasePackage)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_package(com.example.extremespeed.data.dao.PurchasePackage).\n"
                  + " Expected:\n" + _infoPurchasePackage + "\n"
                  + " Found:\n" + _existingPurchasePackage);
        }
        // All four tables matched, so no error message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ae8e41ecadc60db70d6417c26554fb2", "7f03c886083a4e116e01dec824dc4afa");
    // The helper configuration takes the app context, the database name and the Room callback. The
    // SQLite helper factory supplied in configuration decides which helper implementation is
    // built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here can notify observers of changes. A table added to the schema but
    // left out of this list would never trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ip_bundle","fav_server","loggedin_user","purchase_package");
  }
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ip_bundle`");
      _db.execSQL("DELETE FROM `fav_server`");
      _db.execSQL("DELETE FROM `loggedin_user`");
      _db.execSQL("DELETE FROM `purchase_package`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally. It commits only if setTransactionSuccessful was reached
      // and otherwise rolls back. The cleanup after it runs in both cases.
      super.endTransaction();
      // The full checkpoint moves write-ahead-log contents into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is therefore skipped when an enclosing
      // transaction is still open, for example when clearAllTables is called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared. A new empty list is returned on each call.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so the set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, so Room can
    // check that the converters it needs were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IpBundleDao.class, IpBundleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Favdao.class, Favdao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Loggeduserdao.class, Loggeduserdao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchasePackageDao.class, PurchasePackageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IpBundleDao IpBundleDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_ipBundleDao != null) {
      return _ipBundleDao;
    } else {
      synchronized(this) {
        // Re-checking under the lock means two threads that both passed the null check above still
        // create only one instance.
        if(_ipBundleDao == null) {
          _ipBundleDao = new IpBundleDao_Impl(this);
        }
        return _ipBundleDao;
      }
    }
  }

  @Override
  public Favdao FavDao() {
    // Same double-checked pattern as IpBundleDao, which keeps a single Favdao_Impl per database.
    if (_favdao != null) {
      return _favdao;
    } else {
      synchronized(this) {
        if(_favdao == null) {
          _favdao = new Favdao_Impl(this);
        }
        return _favdao;
      }
    }
  }

  @Override
  public Loggeduserdao Loggeduserdao() {
    // Same double-checked pattern, which keeps a single Loggeduserdao_Impl per database.
    if (_loggeduserdao != null) {
      return _loggeduserdao;
    } else {
      synchronized(this) {
        if(_loggeduserdao == null) {
          _loggeduserdao = new Loggeduserdao_Impl(this);
        }
        return _loggeduserdao;
      }
    }
  }

  @Override
  public PurchasePackageDao PurchasePackageDao() {
    // Same double-checked pattern, which keeps a single PurchasePackageDao_Impl per database.
    if (_purchasePackageDao != null) {
      return _purchasePackageDao;
    } else {
      synchronized(this) {
        if(_purchasePackageDao == null) {
          _purchasePackageDao = new PurchasePackageDao_Impl(this);
        }
        return _purchasePackageDao;
      }
    }
  }
}
