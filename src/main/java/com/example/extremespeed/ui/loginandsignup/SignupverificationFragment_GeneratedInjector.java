/*
 * Hilt entry point installed in FragmentComponent through which the component injects a
 * SignupverificationFragment; the component supplies the body of injectSignupverificationFragment.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignupverificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignupverificationFragment_GeneratedInjector {
  void injectSignupverificationFragment(SignupverificationFragment signupverificationFragment);
}
