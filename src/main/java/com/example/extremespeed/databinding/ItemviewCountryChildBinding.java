/*
 * Binds the itemview_country_child layout to typed fields for five child views and the root: the
 * TextViews citynamelist and pingtext, the ImageView flagitem, and the ConstraintLayouts
 * connecteddot and countryconstraint. Either inflate overload ends in bind, which resolves the
 * children by id in order and throws on the first one missing; otherwise it builds the holder.
 * rootchild is not looked up; it is the root view itself.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class ItemviewCountryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView citynamelist;

  @NonNull
  public final ConstraintLayout connecteddot;

  @NonNull
  public final ConstraintLayout countryconstraint;

  @NonNull
  public final ImageView flagitem;

  @NonNull
  public final TextView pingtext;

  /**
   * Always the same instance as rootView, filled by the cast in bind, so changing its visibility
   * or listeners affects the whole item.
   */
  @NonNull
  public final ConstraintLayout rootchild;

  private ItemviewCountryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView citynamelist, @NonNull ConstraintLayout connecteddot,
      @NonNull ConstraintLayout countryconstraint, @NonNull ImageView flagitem,
      @NonNull TextView pingtext, @NonNull ConstraintLayout rootchild) {
    this.rootView = rootView;
    this.citynamelist = citynamelist;
    this.connecteddot = connecteddot;
    this.countryconstraint = countryconstraint;
    this.flagitem = flagitem;
    this.pingtext = pingtext;
    this.rootchild = rootchild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCountryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCountryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this item's own root. parent only supplies
    // layout parameters, and attaching happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.itemview_country_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCountryChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If citynamelist and connecteddot are found but countryconstraint is not, the break leaves id
    // as R.id.countryconstraint, and flagitem and pingtext are never searched.
    missingId: {
      id = R.id.citynamelist;
      TextView citynamelist = ViewBindings.findChildViewById(rootView, id);
      if (citynamelist == null) {
        break missingId;
      }

      id = R.id.connecteddot;
      ConstraintLayout connecteddot = ViewBindings.findChildViewById(rootView, id);
      if (connecteddot == null) {
        break missingId;
      }

      id = R.id.countryconstraint;
      ConstraintLayout countryconstraint = ViewBindings.findChildViewById(rootView, id);
      if (countryconstraint == null) {
        break missingId;
      }

      id = R.id.flagitem;
      ImageView flagitem = ViewBindings.findChildViewById(rootView, id);
      if (flagitem == null) {
        break missingId;
      }

      id = R.id.pingtext;
      TextView pingtext = ViewBindings.findChildViewById(rootView, id);
      if (pingtext == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root it searches
      // under. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootchild = (ConstraintLayout) rootView;

      return new ItemviewCountryChildBinding((ConstraintLayout) rootView, citynamelist,
          connecteddot, countryconstraint, flagitem, pingtext, rootchild);
    }
    // The resource name of the failed id is used only to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
