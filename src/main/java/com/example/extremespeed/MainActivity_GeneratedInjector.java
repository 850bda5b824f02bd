/*
 * Hilt entry point in the activity component. Hilt_MainActivity.inject() casts the generated
 * component to this interface and calls injectMainActivity to fill MainActivity's injected fields.
 */
package com.example.extremespeed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
