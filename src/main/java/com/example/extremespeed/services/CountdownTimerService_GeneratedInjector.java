/*
 * Entry point installed in ServiceComponent. Hilt_CountdownTimerService casts its component to
 * this interface and calls injectCountdownTimerService to set the service's injected fields.
 */
package com.example.extremespeed.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountdownTimerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CountdownTimerService_GeneratedInjector {
  void injectCountdownTimerService(CountdownTimerService countdownTimerService);
}
