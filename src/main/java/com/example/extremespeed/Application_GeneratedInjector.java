/*
 * Entry point on the singleton component that injects an Application instance's fields.
 */
package com.example.extremespeed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Application.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Application_GeneratedInjector {
  /**
   * SingletonC implements this interface and supplies the actual injection.
   */
  void injectApplication(Application application);
}
