package com.lornenex.singbox.database

import androidx.room.Room
import com.lornenex.singbox.CustomApplication

/**
 * Keeps the profiles. The database opens on first use, and its queries run on DispatchExecutor(0).
 */
object ProfileManager {
    private val instance by lazy {
        Room.databaseBuilder(CustomApplication.application, ProfileDatabase::class.java, "profiles.db")
            .fallbackToDestructiveMigration()
            .setQueryExecutor(DispatchExecutor(0))
            .build()
    }

    suspend fun get(id: Long): Profile? = instance.profileDao().get(id)

    suspend fun create(profile: Profile): Long = instance.profileDao().insert(profile)

    suspend fun update(profile: Profile): Int = instance.profileDao().update(profile)
}
