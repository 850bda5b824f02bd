/*
 * Declares a FragmentComponent entry point whose injectPaymentWVFragment method lets Hilt inject a
 * PaymentWVFragment; @OriginatingElement records PaymentWVFragment as the class this interface
 * belongs to.
 */
package com.example.extremespeed.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentWVFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentWVFragment_GeneratedInjector {
  void injectPaymentWVFragment(PaymentWVFragment paymentWVFragment);
}
