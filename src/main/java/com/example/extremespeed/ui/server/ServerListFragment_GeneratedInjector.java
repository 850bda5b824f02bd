/*
 * Declares a Hilt entry point, installed in FragmentComponent, through which that component
 * injects a ServerListFragment's members; @OriginatingElement ties it to the fragment class.
 */
package com.example.extremespeed.ui.server;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerListFragment_GeneratedInjector {
  void injectServerListFragment(ServerListFragment serverListFragment);
}
