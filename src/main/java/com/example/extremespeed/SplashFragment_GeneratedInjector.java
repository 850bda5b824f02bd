/*
 * Hilt entry point in the fragment component. The generated component implements it, and
 * injectSplashFragment fills a SplashFragment's injected fields.
 */
package com.example.extremespeed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
