/*
 * Room database holding the Profile table at version 1, with its Dao.
 */
package com.lornenex.singbox.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Profile::class], version = 1)
abstract class ProfileDatabase : RoomDatabase() {
    abstract fun profileDao(): Profile.Dao
}
