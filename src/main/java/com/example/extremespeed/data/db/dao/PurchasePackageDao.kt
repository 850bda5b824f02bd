/*
 * Room access to purchase_package: upsert inserts new ids and updates existing ones, the read
 * returns all rows, and clear returns the deleted-row count.
 */
package com.example.extremespeed.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.example.extremespeed.data.dao.PurchasePackage

@Dao
interface PurchasePackageDao {

    @Upsert
    suspend fun insertAllPackages(packageList: List<PurchasePackage>)

    @Query("SELECT * FROM purchase_package")
    suspend fun getAllPackages(): List<PurchasePackage>

    @Query("DELETE FROM purchase_package")
    suspend fun clearAllPackages(): Int
}
