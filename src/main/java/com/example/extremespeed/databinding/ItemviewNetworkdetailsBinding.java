/*
 * Wraps the network details item layout in a typed holder exposing eighteen required child views
 * plus the root. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * the children one by one in a fixed order and stops at the first missing one. The result is
 * either a holder whose public final fields are all non-null or a NullPointerException naming the
 * missing id. No state is kept beyond the view references stored at construction.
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

public final class ItemviewNetworkdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView downspeedimage;

  @NonNull
  public final TextView downspeedunit;

  @NonNull
  public final TextView downspeedvalue;

  @NonNull
  public final TextView iptext;

  @NonNull
  public final TextView ipvalue;

  @NonNull
  public final TextView localnetworktext;

  @NonNull
  public final TextView protocoltext;

  @NonNull
  public final TextView protocolvalue;

  @NonNull
  public final TextView servertext;

  @NonNull
  public final TextView servervalue;

  @NonNull
  public final ConstraintLayout speedconstraint;

  @NonNull
  public final TextView speedtext;

  @NonNull
  public final TextView upspeedunit;

  @NonNull
  public final TextView upspeedvalue;

  /**
   * view1 to view3 are typed only as View, so callers get no widget-specific methods from them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Receives the root and the eighteen children in the same order bind finds them. Being private,
   * the constructor can only be reached through bind, so every instance has passed the
   * missing-view checks.
   */
  private ItemviewNetworkdetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView downspeedimage, @NonNull TextView downspeedunit,
      @NonNull TextView downspeedvalue, @NonNull TextView iptext, @NonNull TextView ipvalue,
      @NonNull TextView localnetworktext, @NonNull TextView protocoltext,
      @NonNull TextView protocolvalue, @NonNull TextView servertext,
      @NonNull TextView servervalue, @NonNull ConstraintLayout speedconstraint,
      @NonNull TextView speedtext, @NonNull TextView upspeedunit, @NonNull TextView upspeedvalue,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.close = close;
    this.downspeedimage = downspeedimage;
    this.downspeedunit = downspeedunit;
    this.downspeedvalue = downspeedvalue;
    this.iptext = iptext;
    this.ipvalue = ipvalue;
    this.localnetworktext = localnetworktext;
    this.protocoltext = protocoltext;
    this.protocolvalue = protocolvalue;
    this.servertext = servertext;
    this.servervalue = servervalue;
    this.speedconstraint = speedconstraint;
    this.speedtext = speedtext;
    this.upspeedunit = upspeedunit;
    this.upspeedvalue = upspeedvalue;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ItemviewNetworkdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewNetworkdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout parameters suited
    // to parent's type without adding the view. The returned View is therefore the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.itemview_networkdetails, parent, false);
    // Attaching is done here rather than by the inflater, which requires parent to be non-null
    // whenever attachToParent is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is always called on the freshly inflated root, so inflate and bind share one path for
    // checking that all required views exist.
    return bind(root);
  }

  @NonNull
  public static ItemviewNetworkdetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run from close first to view3 last. The first null ends the block, so the
    // exception reports only that view even if later ones are missing too. Changing the lookup
    // order changes which id gets reported when several are absent.
    missingId: {
      // Each id is written to the shared variable before its lookup. After a break, that variable
      // is the only record of which view failed, and the code below relies on it.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.downspeedimage;
      ImageView downspeedimage = ViewBindings.findChildViewById(rootView, id);
      if (downspeedimage == null) {
        break missingId;
      }

      id = R.id.downspeedunit;
      TextView downspeedunit = ViewBindings.findChildViewById(rootView, id);
      if (downspeedunit == null) {
        break missingId;
      }

      id = R.id.downspeedvalue;
      TextView downspeedvalue = ViewBindings.findChildViewById(rootView, id);
      if (downspeedvalue == null) {
        break missingId;
      }

      id = R.id.iptext;
      TextView iptext = ViewBindings.findChildViewById(rootView, id);
      if (iptext == null) {
        break missingId;
      }

      id = R.id.ipvalue;
      TextView ipvalue = ViewBindings.findChildViewById(rootView, id);
      if (ipvalue == null) {
        break missingId;
      }

      id = R.id.localnetworktext;
      TextView localnetworktext = ViewBindings.findChildViewById(rootView, id);
      if (localnetworktext == null) {
        break missingId;
      }

      id = R.id.protocoltext;
      TextView protocoltext = ViewBindings.findChildViewById(rootView, id);
      if (protocoltext == null) {
        break missingId;
      }

      id = R.id.protocolvalue;
      TextView protocolvalue = ViewBindings.findChildViewById(rootView, id);
      if (protocolvalue == null) {
        break missingId;
      }

      id = R.id.servertext;
      TextView servertext = ViewBindings.findChildViewById(rootView, id);
      if (servertext == null) {
        break missingId;
      }

      id = R.id.servervalue;
      TextView servervalue = ViewBindings.findChildViewById(rootView, id);
      if (servervalue == null) {
        break missingId;
      }

      id = R.id.speedconstraint;
      ConstraintLayout speedconstraint = ViewBindings.findChildViewById(rootView, id);
      if (speedconstraint == null) {
        break missingId;
      }

      id = R.id.speedtext;
      TextView speedtext = ViewBindings.findChildViewById(rootView, id);
      if (speedtext == null) {
        break missingId;
      }

      id = R.id.upspeedunit;
      TextView upspeedunit = ViewBindings.findChildViewById(rootView, id);
      if (upspeedunit == null) {
        break missingId;
      }

      id = R.id.upspeedvalue;
      TextView upspeedvalue = ViewBindings.findChildViewById(rootView, id);
      if (upspeedvalue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root handed to bind is not a
      // ConstraintLayout, even when all eighteen children were found.
      return new ItemviewNetworkdetailsBinding((ConstraintLayout) rootView, close, downspeedimage,
          downspeedunit, downspeedvalue, iptext, ipvalue, localnetworktext, protocoltext,
          protocolvalue, servertext, servervalue, speedconstraint, speedtext, upspeedunit,
          upspeedvalue, view1, view2, view3);
    }
    // getResourceName turns the failing id into the package:type/entry form. For example, if
    // speedtext is the first view not found, the message ends with id/speedtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
