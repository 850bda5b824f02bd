/*
 * Binds the itemview_counrty_parent layout to typed fields for five children: the ImageViews
 * arrowdown and flagitemcountry, the TextView countrynameparen, the ConstraintLayout button and a
 * nested RecyclerView. inflate loads the layout and hands its root to bind, which finds the five
 * children by id and throws on the first one missing. The root is exposed twice: through getRoot
 * and as the public field root, which hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class ItemviewCounrtyParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowdown;

  @NonNull
  public final ConstraintLayout button;

  /**
   * This class only hands the nested RecyclerView out; any adapter or layout manager it needs must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView countrychildRecycler;

  @NonNull
  public final TextView countrynameparen;

  @NonNull
  public final ImageView flagitemcountry;

  /**
   * The same ConstraintLayout that getRoot returns, because bind fills it by casting rootView
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemviewCounrtyParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowdown, @NonNull ConstraintLayout button,
      @NonNull RecyclerView countrychildRecycler, @NonNull TextView countrynameparen,
      @NonNull ImageView flagitemcountry, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.arrowdown = arrowdown;
    this.button = button;
    this.countrychildRecycler = countrychildRecycler;
    this.countrynameparen = countrynameparen;
    this.flagitemcountry = flagitemcountry;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCounrtyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCounrtyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView can be passed as parent with attachToParent false, so the row gets that
    // container's layout parameters without being added to it here.
    View root = inflater.inflate(R.layout.itemview_counrty_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCounrtyParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowdown;
      ImageView arrowdown = ViewBindings.findChildViewById(rootView, id);
      if (arrowdown == null) {
        break missingId;
      }

      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.countrychildRecycler;
      RecyclerView countrychildRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countrychildRecycler == null) {
        break missingId;
      }

      id = R.id.countrynameparen;
      TextView countrynameparen = ViewBindings.findChildViewById(rootView, id);
      if (countrynameparen == null) {
        break missingId;
      }

      id = R.id.flagitemcountry;
      ImageView flagitemcountry = ViewBindings.findChildViewById(rootView, id);
      if (flagitemcountry == null) {
        break missingId;
      }

      // No lookup for the root: findChildViewById searches only descendants, so the root is taken
      // by casting, which throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemviewCounrtyParentBinding((ConstraintLayout) rootView, arrowdown, button,
          countrychildRecycler, countrynameparen, flagitemcountry, root);
    }
    // Only the five looked-up children can lead here; the root field itself can never be reported
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
