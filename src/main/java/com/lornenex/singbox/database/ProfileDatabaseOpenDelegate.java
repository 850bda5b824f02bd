/*
 * Room open-helper delegate for the profile database at schema version 1, which creates, drops and
 * validates the single profiles table and reports lifecycle events. RoomOpenHelper calls
 * createAllTables and onCreate for a new file, dropAllTables on destructive migration, and
 * onValidateSchema and onOpen when opening. Each lifecycle hook forwards to the
 * RoomDatabase.Callback list from ProfileDatabase_Impl.callbacks(). onOpen first hands the opened
 * database to ProfileDatabase_Impl so its invalidation tracker is set up before any callback runs.
 */
package com.lornenex.singbox.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class ProfileDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final ProfileDatabase_Impl database;

    public ProfileDatabaseOpenDelegate(ProfileDatabase_Impl database) {
        // 1 is the schema version this delegate describes; a stored database at another version
        // goes through Room's migration path.
        super(1);
        this.database = database;
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profiles`");
        List list = this.database.callbacks();
        // The null check skips notification when there is no callback list.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List list = this.database.callbacks();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // This must come before the callbacks, so the database field and invalidation tracker are
        // ready if a callback queries through Room.
        this.database.onOpened(db);
        List list = this.database.callbacks();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // This is the expected shape of profiles: id is the only primary-key column (position 1),
        // and all four columns are NOT NULL with no default. The two empty sets mean no foreign
        // keys or indices are expected.
        HashMap map = new HashMap(4);
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        map.put("userOrder", new TableInfo.Column("userOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        map.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        map.put("typed", new TableInfo.Column("typed", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet set = new HashSet(0);
        HashSet set2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("profiles", map, set, set2);
        TableInfo tableInfo2 = TableInfo.read(db, "profiles");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation, and the message lists the expected and found table info side by side.
        if (tableInfo.equals(tableInfo2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("profiles(com.lornenex.singbox.database.Profile).\n Expected:\n");
        sb.append(tableInfo);
        sb.append("\n Found:\n");
        sb.append(tableInfo2);
        return new RoomOpenHelper.ValidationResult(false, sb.toString());
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run on a file that already has the tables. The
        // stored identity hash must equal the first hash passed to RoomOpenHelper in
        // ProfileDatabase_Impl.createOpenHelper, or opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userOrder` INTEGER NOT NULL, `name` TEXT NOT NULL, `typed` BLOB NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7bfa362ec191b0a18660e615da81e46')");
    }
}
