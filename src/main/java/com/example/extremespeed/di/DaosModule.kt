package com.example.extremespeed.di

import com.example.extremespeed.data.db.MainDatabase
import com.example.extremespeed.data.db.dao.Favdao
import com.example.extremespeed.data.db.dao.IpBundleDao
import com.example.extremespeed.data.db.dao.Loggeduserdao
import com.example.extremespeed.data.db.dao.PurchasePackageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaosModule {

    @Provides
    fun providesFavDao(database: MainDatabase): Favdao = database.FavDao()

    @Provides
    fun providesIpBundleDao(database: MainDatabase): IpBundleDao = database.IpBundleDao()

    @Provides
    fun providesLoggeduserDao(database: MainDatabase): Loggeduserdao = database.Loggeduserdao()

    @Provides
    fun providesPurchasePackagesDao(database: MainDatabase): PurchasePackageDao = database.PurchasePackageDao()
}
