/*
 * Hilt entry point in FragmentComponent through which the component injects a
 * ForgetPasswordverifyFragment; the component itself supplies the implementation of
 * injectForgetPasswordverifyFragment.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPasswordverifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetPasswordverifyFragment_GeneratedInjector {
  void injectForgetPasswordverifyFragment(ForgetPasswordverifyFragment forgetPasswordverifyFragment);
}
