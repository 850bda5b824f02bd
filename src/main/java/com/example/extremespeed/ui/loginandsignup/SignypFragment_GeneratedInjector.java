/*
 * Hilt entry point installed in FragmentComponent; the component implements injectSignypFragment
 * so that a SignypFragment's injected fields get filled.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignypFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignypFragment_GeneratedInjector {
  void injectSignypFragment(SignypFragment signypFragment);
}
