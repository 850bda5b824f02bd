/*
 * Hilt module in the singleton component that opens one private preferences file from the
 * application context and builds a single SessionManager on it, so the app shares one instance.
 */
package com.example.extremespeed.sessionmanager

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SessionManagerModule{


    @Provides
    @Singleton
    fun provideSessionManager(preferences: SharedPreferences): SessionManager {
        return SessionManager(preferences)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Renaming this file would make the app start from empty preferences.
        return context.getSharedPreferences("extreme_vpn_sharedpref", Context.MODE_PRIVATE)
    }
}
