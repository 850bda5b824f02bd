/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectForgetpasswordFragment to fill the injected fields of a ForgetpasswordFragment.
 */
package com.example.extremespeed.ui.loginandsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetpasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetpasswordFragment_GeneratedInjector {
  void injectForgetpasswordFragment(ForgetpasswordFragment forgetpasswordFragment);
}
