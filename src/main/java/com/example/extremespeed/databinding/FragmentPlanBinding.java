/*
 * Binds the plan screen layout to typed fields, with a LinearLayout as its root and children that
 * include a RecyclerView, a ConstraintLayout, ImageViews and TextViews. Callers inflate through
 * either inflate overload, which ends in bind, or call bind on a view they already have. bind
 * looks up each child in field order and builds the binding only when all are found, so every
 * field is non-null on any instance. The first id not found is reported in a thrown
 * NullPointerException.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * This root is a LinearLayout. bind casts its argument to that class, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accesplan;

  @NonNull
  public final ImageView arrowback;

  @NonNull
  public final ConstraintLayout backbuttonnpricing;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final TextView pricingtext;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView selected2;

  @NonNull
  public final ImageView selected3;

  @NonNull
  public final ImageView selected4;

  /**
   * Held only as a View, so bind checks that some view carries this id but does not check its
   * class.
   */
  @NonNull
  public final View view;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView accesplan,
      @NonNull ImageView arrowback, @NonNull ConstraintLayout backbuttonnpricing,
      @NonNull RecyclerView planRecycler, @NonNull TextView pricingtext, @NonNull ImageView selected,
      @NonNull ImageView selected2, @NonNull ImageView selected3, @NonNull ImageView selected4,
      @NonNull View view) {
    this.rootView = rootView;
    this.accesplan = accesplan;
    this.arrowback = arrowback;
    this.backbuttonnpricing = backbuttonnpricing;
    this.planRecycler = planRecycler;
    this.pricingtext = pricingtext;
    this.selected = selected;
    this.selected2 = selected2;
    this.selected3 = selected3;
    this.selected4 = selected4;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it by
    // addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the same order as the fields. If both selected2 and view were absent, the
    // break at selected2 comes first, so only selected2 is named in the message.
    missingId: {
      id = R.id.accesplan;
      TextView accesplan = ViewBindings.findChildViewById(rootView, id);
      if (accesplan == null) {
        break missingId;
      }

      id = R.id.arrowback;
      ImageView arrowback = ViewBindings.findChildViewById(rootView, id);
      if (arrowback == null) {
        break missingId;
      }

      id = R.id.backbuttonnpricing;
      ConstraintLayout backbuttonnpricing = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonnpricing == null) {
        break missingId;
      }

      id = R.id.planRecycler;
      RecyclerView planRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.pricingtext;
      TextView pricingtext = ViewBindings.findChildViewById(rootView, id);
      if (pricingtext == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selected2;
      ImageView selected2 = ViewBindings.findChildViewById(rootView, id);
      if (selected2 == null) {
        break missingId;
      }

      id = R.id.selected3;
      ImageView selected3 = ViewBindings.findChildViewById(rootView, id);
      if (selected3 == null) {
        break missingId;
      }

      id = R.id.selected4;
      ImageView selected4 = ViewBindings.findChildViewById(rootView, id);
      if (selected4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentPlanBinding((LinearLayout) rootView, accesplan, arrowback,
          backbuttonnpricing, planRecycler, pricingtext, selected, selected2, selected3, selected4,
          view);
    }
    // getResourceName turns the integer id into its full resource name, for example one ending in
    // id/planRecycler, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
