/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose injectDeviceListragment
 * method the component uses to inject a DeviceListragment; @OriginatingElement links it to that
 * class.
 */
package com.example.extremespeed.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceListragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceListragment_GeneratedInjector {
  void injectDeviceListragment(DeviceListragment deviceListragment);
}
