/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectSignupdoneFragment, which performs field injection on a SignupdoneFragment instance.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignupdoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignupdoneFragment_GeneratedInjector {
  void injectSignupdoneFragment(SignupdoneFragment signupdoneFragment);
}
