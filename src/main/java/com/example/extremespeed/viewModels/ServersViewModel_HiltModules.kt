package com.example.extremespeed.viewModels

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

/**
 * Registers ServersViewModel with Hilt's view model factory: its binding into the view model map and its
 * name in the key set. Kotlin, so that javac's dagger-compiler does not make the factory again.
 */
object ServersViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent::class)
    abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.example.extremespeed.viewModels.ServersViewModel")
        @HiltViewModelMap
        abstract fun binds(vm: ServersViewModel): ViewModel
    }

    @Module
    @InstallIn(ActivityRetainedComponent::class)
    object KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        @JvmStatic
        fun provide(): String = "com.example.extremespeed.viewModels.ServersViewModel"
    }
}
