/*
 * A Room entity for the profiles table whose id is generated when left 0. Its nested Dao declares
 * suspend insert, update and get-by-id, and Room builds their SQL.
 */
package com.lornenex.singbox.database

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

/**
 * A sing-box profile. typed holds the JSON config as UTF-8 bytes.
 */
@Entity(tableName = "profiles")
class Profile(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var userOrder: Long = 0L,
    var name: String = "",
    var typed: ByteArray = ByteArray(0)
) {
    @androidx.room.Dao
    interface Dao {
        @Insert
        suspend fun insert(profile: Profile): Long

        @Update
        suspend fun update(profile: Profile): Int

        @Query("SELECT * FROM profiles WHERE id = :profileId")
        suspend fun get(profileId: Long): Profile?
    }
}
