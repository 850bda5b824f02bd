/*
 * Wraps the fragment_device_listragment resource in a typed holder for five required child views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand its root to
 * bind, the only path to the private constructor. bind looks the ids up in a fixed order and stops
 * at the first one not found, so an instance exists only when all five views were present.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentDeviceListragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final TextView menutext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View view;

  /**
   * Private so every instance comes from bind, after each argument has been checked for null.
   */
  private FragmentDeviceListragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView deviceRecycler, @NonNull TextView menutext,
      @NonNull ProgressBar progress, @NonNull View view) {
    this.rootView = rootView;
    this.close = close;
    this.deviceRecycler = deviceRecycler;
    this.menutext = menutext;
    this.progress = progress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, which bind needs for its
    // cast. addView then attaches it, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_device_listragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Order matters for the error: if menutext and progress are both absent, id still holds
    // R.id.menutext when the break runs, so only menutext is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deviceRecycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.menutext;
      TextView menutext = ViewBindings.findChildViewById(rootView, id);
      if (menutext == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentDeviceListragmentBinding((ConstraintLayout) rootView, close, deviceRecycler,
          menutext, progress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
