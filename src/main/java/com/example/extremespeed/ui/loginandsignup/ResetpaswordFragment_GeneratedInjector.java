/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectResetpaswordFragment, which is how a ResetpaswordFragment receives its injected fields.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetpaswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetpaswordFragment_GeneratedInjector {
  void injectResetpaswordFragment(ResetpaswordFragment resetpaswordFragment);
}
