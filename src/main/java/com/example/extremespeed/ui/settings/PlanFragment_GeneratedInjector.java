/*
 * Hilt installs this entry point in FragmentComponent, which implements injectPlanFragment to fill
 * a PlanFragment's injected members; @OriginatingElement points back to PlanFragment.
 */
package com.example.extremespeed.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanFragment_GeneratedInjector {
  void injectPlanFragment(PlanFragment planFragment);
}
