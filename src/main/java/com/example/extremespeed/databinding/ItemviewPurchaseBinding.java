/*
 * Wraps the purchase item layout in a typed holder. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds five required child views, four text views and one
 * ConstraintLayout, in a fixed order and either builds the holder or throws for the first id not
 * found.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class ItemviewPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView premiumtext;

  @NonNull
  public final TextView price3;

  @NonNull
  public final ConstraintLayout sixmonthscons;

  @NonNull
  public final TextView sixper;

  @NonNull
  public final TextView tfourdays;

  /**
   * Private, so bind is the only route to an instance, and every field stored here has already
   * been checked non-null.
   */
  private ItemviewPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView premiumtext, @NonNull TextView price3,
      @NonNull ConstraintLayout sixmonthscons, @NonNull TextView sixper,
      @NonNull TextView tfourdays) {
    this.rootView = rootView;
    this.premiumtext = premiumtext;
    this.price3 = price3;
    this.sixmonthscons = sixmonthscons;
    this.sixper = sixper;
    this.tfourdays = tfourdays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added on the
    // next lines instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go premiumtext, price3, sixmonthscons, sixper, tfourdays. If both price3 and sixper
    // are missing, only price3 is reported, because the first break skips the remaining lookups.
    missingId: {
      id = R.id.premiumtext;
      TextView premiumtext = ViewBindings.findChildViewById(rootView, id);
      if (premiumtext == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.sixmonthscons;
      ConstraintLayout sixmonthscons = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthscons == null) {
        break missingId;
      }

      id = R.id.sixper;
      TextView sixper = ViewBindings.findChildViewById(rootView, id);
      if (sixper == null) {
        break missingId;
      }

      id = R.id.tfourdays;
      TextView tfourdays = ViewBindings.findChildViewById(rootView, id);
      if (tfourdays == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemviewPurchaseBinding((ConstraintLayout) rootView, premiumtext, price3,
          sixmonthscons, sixper, tfourdays);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example one ending in id/sixper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
