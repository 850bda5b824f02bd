/*
 * Room queries over fav_server; reads and deletes are scoped by username, but the favourite-flag
 * update touches every row with the given ipId.
 */
package com.example.extremespeed.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.extremespeed.data.dao.Fav

@Dao
interface Favdao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(fav: Fav)

    @Query("SELECT * FROM fav_server WHERE type = 5 and username=:username")
    suspend fun getAllfavServerList(username: String): List<Fav>

    @Query("DELETE FROM fav_server WHERE ipName = :ipname and username=:name")
    suspend fun deleteById(ipname: String,name:String)


    /**
     * Not suspend, so it blocks its caller; Room rejects it on the main thread by default.
     */
    @Query("UPDATE fav_server SET isFav = :isFav  where ipId = :ipId")
    fun changeFavStatus(ipId: Int, isFav: Int)

}
