/*
 * Room access to loggedin_user; insert replaces a row with the same username, and both reads
 * return every stored row.
 */
package com.example.extremespeed.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.extremespeed.data.dao.Loggedinuser

@Dao
interface Loggeduserdao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(loggedinuser: Loggedinuser)

    @Query("SELECT * FROM loggedin_user")
    suspend fun getalluser(): List<Loggedinuser>

    @Query("SELECT * FROM loggedin_user")
    suspend fun getoneuser(): List<Loggedinuser>

}
