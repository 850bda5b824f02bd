/*
 * Gives typed access to the views of the fragment_server_list layout, whose top view is a
 * NestedScrollView. The inflate overloads build that tree and pass its root to bind. Bind resolves
 * twenty child views by id and gives up at the first one that cannot be found; otherwise it stores
 * them all in one instance through the private constructor. Fields are final and public, so a
 * caller reads them directly after creation, and getRoot is the view the caller places on screen.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentServerListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, unlike the ConstraintLayout roots of the other two bindings, so
   * getRoot returns a scroll container and the cast in bind requires the layout's top view to be
   * one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only a reference; the binding sets no adapter or layout manager, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView countryRecycler;

  /**
   * Field name is the camelCase form of the edittext_country id used in bind; ivVision below maps
   * from iv_vision the same way.
   */
  @NonNull
  public final AppCompatEditText edittextCountry;

  @NonNull
  public final ImageView ivVision;

  @NonNull
  public final RadioButton openraiobutton;

  @NonNull
  public final TextView protoclvalue;

  @NonNull
  public final ConstraintLayout protocolcons;

  @NonNull
  public final ConstraintLayout protocolsLayout;

  @NonNull
  public final TextView protocoltext;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final LinearLayout searchicon;

  @NonNull
  public final TextView servertext;

  @NonNull
  public final RadioButton shadow;

  @NonNull
  public final ImageView splitarrowdown;

  @NonNull
  public final TextView splitexplanationtext;

  @NonNull
  public final ImageView splitimage;

  @NonNull
  public final RadioButton v2ray;

  @NonNull
  public final View view;

  @NonNull
  public final RadioButton wiregurdradiobutton;

  /**
   * Private and called only by bind once all twenty lookups have passed, so every argument is
   * non-null.
   */
  private FragmentServerListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView close,
      @NonNull RecyclerView countryRecycler, @NonNull AppCompatEditText edittextCountry,
      @NonNull ImageView ivVision, @NonNull RadioButton openraiobutton,
      @NonNull TextView protoclvalue, @NonNull ConstraintLayout protocolcons,
      @NonNull ConstraintLayout protocolsLayout, @NonNull TextView protocoltext,
      @NonNull RadioGroup radiogroup, @NonNull ConstraintLayout searchView,
      @NonNull LinearLayout searchicon, @NonNull TextView servertext, @NonNull RadioButton shadow,
      @NonNull ImageView splitarrowdown, @NonNull TextView splitexplanationtext,
      @NonNull ImageView splitimage, @NonNull RadioButton v2ray, @NonNull View view,
      @NonNull RadioButton wiregurdradiobutton) {
    this.rootView = rootView;
    this.close = close;
    this.countryRecycler = countryRecycler;
    this.edittextCountry = edittextCountry;
    this.ivVision = ivVision;
    this.openraiobutton = openraiobutton;
    this.protoclvalue = protoclvalue;
    this.protocolcons = protocolcons;
    this.protocolsLayout = protocolsLayout;
    this.protocoltext = protocoltext;
    this.radiogroup = radiogroup;
    this.searchView = searchView;
    this.searchicon = searchicon;
    this.servertext = servertext;
    this.shadow = shadow;
    this.splitarrowdown = splitarrowdown;
    this.splitexplanationtext = splitexplanationtext;
    this.splitimage = splitimage;
    this.v2ray = v2ray;
    this.view = view;
    this.wiregurdradiobutton = wiregurdradiobutton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the caller must then add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the NestedScrollView itself, which
    // bind casts; attaching to parent happens separately in the next step.
    View root = inflater.inflate(R.layout.fragment_server_list, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, for example one inflated elsewhere; the lookups
   * search only the views below rootView, so a view with one of these ids outside that tree does
   * not count.
   */
  @NonNull
  public static FragmentServerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Control leaves this block either through the final return or through a break, and only a
    // break reaches the throw after it.
    missingId: {
      id = R.id.close;
      // Lookups go in field order; with close and countryRecycler present but edittext_country
      // absent, the break fires with id equal to R.id.edittext_country and no later view is
      // searched.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countryRecycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.edittext_country;
      // The generic lookup is assigned straight to AppCompatEditText, so a view with this id of an
      // unrelated class fails here with ClassCastException instead of yielding null.
      AppCompatEditText edittextCountry = ViewBindings.findChildViewById(rootView, id);
      if (edittextCountry == null) {
        break missingId;
      }

      id = R.id.iv_vision;
      ImageView ivVision = ViewBindings.findChildViewById(rootView, id);
      if (ivVision == null) {
        break missingId;
      }

      id = R.id.openraiobutton;
      RadioButton openraiobutton = ViewBindings.findChildViewById(rootView, id);
      if (openraiobutton == null) {
        break missingId;
      }

      id = R.id.protoclvalue;
      TextView protoclvalue = ViewBindings.findChildViewById(rootView, id);
      if (protoclvalue == null) {
        break missingId;
      }

      id = R.id.protocolcons;
      ConstraintLayout protocolcons = ViewBindings.findChildViewById(rootView, id);
      if (protocolcons == null) {
        break missingId;
      }

      id = R.id.protocolsLayout;
      ConstraintLayout protocolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolsLayout == null) {
        break missingId;
      }

      id = R.id.protocoltext;
      TextView protocoltext = ViewBindings.findChildViewById(rootView, id);
      if (protocoltext == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchicon;
      LinearLayout searchicon = ViewBindings.findChildViewById(rootView, id);
      if (searchicon == null) {
        break missingId;
      }

      id = R.id.servertext;
      TextView servertext = ViewBindings.findChildViewById(rootView, id);
      if (servertext == null) {
        break missingId;
      }

      id = R.id.shadow;
      RadioButton shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.splitarrowdown;
      ImageView splitarrowdown = ViewBindings.findChildViewById(rootView, id);
      if (splitarrowdown == null) {
        break missingId;
      }

      id = R.id.splitexplanationtext;
      TextView splitexplanationtext = ViewBindings.findChildViewById(rootView, id);
      if (splitexplanationtext == null) {
        break missingId;
      }

      id = R.id.splitimage;
      ImageView splitimage = ViewBindings.findChildViewById(rootView, id);
      if (splitimage == null) {
        break missingId;
      }

      id = R.id.v2ray;
      RadioButton v2ray = ViewBindings.findChildViewById(rootView, id);
      if (v2ray == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wiregurdradiobutton;
      RadioButton wiregurdradiobutton = ViewBindings.findChildViewById(rootView, id);
      if (wiregurdradiobutton == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a top view that is not a
      // NestedScrollView throws ClassCastException instead of the missing-view error.
      return new FragmentServerListBinding((NestedScrollView) rootView, close, countryRecycler,
          edittextCountry, ivVision, openraiobutton, protoclvalue, protocolcons, protocolsLayout,
          protocoltext, radiogroup, searchView, searchicon, servertext, shadow, splitarrowdown,
          splitexplanationtext, splitimage, v2ray, view, wiregurdradiobutton);
    }
    // Converts the failed id to its package:type/entry name, so the example above yields a message
    // ending in id/edittext_country.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking any required view fails at
    // bind time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
