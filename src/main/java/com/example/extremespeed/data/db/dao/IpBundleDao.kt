/*
 * Room queries over ip_bundle: a bulk insert that replaces rows with clashing keys, reads filtered
 * by type, freeness, favourite flag and recency, and updates to time, connected and favourite
 * columns, some scoped by username and others only by ipId.
 */
package com.example.extremespeed.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.extremespeed.data.dao.IpBundle

@Dao
interface IpBundleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ipBundleList: List<IpBundle>)

    @Query("SELECT * FROM ip_bundle WHERE (type = :type or type=:open) and username=:name")
    suspend fun getAllServerList(name:String,type: Int,open:Int): List<IpBundle>

    @Query("DELETE FROM ip_bundle")
    suspend fun clearAllServerList() :Int

    /**
     * The comparison yields 1 for a match, so the matching row sorts first, then type 5 rows, then
     * random order; any non-empty table returns a row even if ipId is absent.
     */
    @Query("SELECT * FROM ip_bundle ORDER BY (ipId = :ipId) DESC, CASE WHEN type = 5  THEN 0 ELSE 1 END, RANDOM() LIMIT 1")
    fun getIndividualServerByIpId(ipId: Int): IpBundle?

    @Query("SELECT * FROM ip_bundle where isFree = :shouldConnectToFree LIMIT 1")
    fun getARandomServerByType(shouldConnectToFree: Int): IpBundle?

    @Query("UPDATE ip_bundle SET lastSelectedTime = :time  where ipId = :ipId")
    suspend fun updateLastConnectedTime(ipId: Int, time:Long)

    @Query("UPDATE ip_bundle SET isconnected = :isconnected  where ipId = :ipId ")
    suspend fun updateisconnected(ipId: Int, isconnected:Boolean)


    @Query("UPDATE ip_bundle SET isFav = :isFav  where ipId = :ipId and username=:name")
    fun changeServersFavStatus(ipId: Int, isFav: Int, name: String)


    /**
     * Returns at most three rows, one per countryCode, newest first; SQLite chooses which row of
     * each country group appears.
     */
    @Query("SELECT  * FROM ip_bundle WHERE lastSelectedTime > 0 AND type = 5  GROUP BY countryCode ORDER BY lastSelectedTime DESC LIMIT 3")
    suspend fun getRecentSelectedTop2Servers(): List<IpBundle>

    @Query("SELECT * FROM ip_bundle WHERE type = 5 and isFav=1")
    suspend fun getFavserver(): List<IpBundle>


    /**
     * Rows whose countryCode equals currentCountryCode rank first, the rest follow by countryCode,
     * capped at five.
     */
    @Query("SELECT  * FROM ip_bundle WHERE isFree = :isFree ORDER BY CASE WHEN countryCode IN ( :currentCountryCode ) THEN 1  ELSE 2  END, countryCode LIMIT 5")
    suspend fun getTop5ServersToReconnect(isFree:Int,currentCountryCode: String): List<IpBundle>

    @Query("UPDATE ip_bundle SET isconnected = 0 WHERE username = :username")
    suspend fun updateAllToFalseForUser(username: String)

}
