/*
 * Room database joining the four entity tables, each reached only through its matching abstract
 * DAO accessor, whose implementation Room generates.
 */
package com.example.extremespeed.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.extremespeed.data.dao.Fav
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.data.db.dao.Favdao
import com.example.extremespeed.data.db.dao.IpBundleDao
import com.example.extremespeed.data.db.dao.Loggeduserdao
import com.example.extremespeed.data.db.dao.PurchasePackageDao

@Database(
    entities = [IpBundle::class, Fav::class, Loggedinuser::class, PurchasePackage::class],
    version = 1,
    exportSchema = true
)
abstract class MainDatabase : RoomDatabase() {
    abstract fun IpBundleDao(): IpBundleDao
    abstract fun FavDao(): Favdao
    abstract fun Loggeduserdao(): Loggeduserdao
    abstract fun PurchasePackageDao(): PurchasePackageDao
}
