/*
 * Room database implementation for profiles: it attaches ProfileDatabaseOpenDelegate to a SQLite
 * open helper, tracks changes to the profiles table, clears that table, and lazily builds the
 * single DAO. The delegate calls back into callbacks() and onOpened() while the database opens.
 * Type converters come only from what Profile_Dao_Impl requests, and no auto-migrations are
 * declared.
 */
package com.lornenex.singbox.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileDatabase_Impl extends ProfileDatabase {
    /**
     * Volatile so the unlocked fast-path read in profileDao sees a fully built DAO.
     */
    private volatile Profile.Dao _profile;

    // ProfileDatabaseOpenDelegate is not a RoomDatabase subclass, so it reaches these protected members here.
    List<? extends RoomDatabase.Callback> callbacks() { return mCallbacks; }
    /**
     * Stores the opened database and starts invalidation tracking; the delegate's onOpen calls
     * this before user callbacks.
     */
    void onOpened(SupportSQLiteDatabase db) { mDatabase = db; internalInitInvalidationTracker(db); }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only profiles is observed; with no shadow tables or views, both maps are empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] {"profiles"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash must match the one createAllTables writes to room_master_table; the
        // second is the legacy hash Room also accepts.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new ProfileDatabaseOpenDelegate(this), "b7bfa362ec191b0a18660e615da81e46", "3f64c297dd4fd5e253bf28f78eb37aa2");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
        return factory.create(sqliteConfig);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(Profile.Dao.class, Profile_Dao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
                super.beginTransaction();
                writableDb.execSQL("DELETE FROM `profiles`");
                super.setTransactionSuccessful();
        } finally {
                super.endTransaction();
                // This runs even if the delete fails: a full WAL checkpoint, then VACUUM to shrink
                // the file. VACUUM is skipped while an outer transaction is still open, because
                // SQLite rejects VACUUM inside a transaction.
                writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
                if (!writableDb.inTransaction()) {
                        writableDb.execSQL("VACUUM");
                }
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Profile.Dao profileDao() {
        Profile.Dao daoImpl;
        // Double-checked locking: the unlocked check returns an existing DAO, and the second check
        // inside synchronized builds only one Profile_Dao_Impl when threads race.
        if (_profile != null) {
                return _profile;
        }
        synchronized (this) {
                if (_profile == null) {
                        _profile = new Profile_Dao_Impl(this);
                }
                daoImpl = _profile;
        }
        return daoImpl;
    }
}
