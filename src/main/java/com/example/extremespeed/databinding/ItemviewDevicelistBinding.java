/*
 * Wraps the device list item layout in a typed holder. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the two required child views by id and either stores
 * them with the root or throws, naming the first id it could not find.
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

public final class ItemviewDevicelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectdevice1fragment1;

  @NonNull
  public final TextView connectdevice2;

  private ItemviewDevicelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectdevice1fragment1, @NonNull TextView connectdevice2) {
    this.rootView = rootView;
    this.connectdevice1fragment1 = connectdevice1fragment1;
    this.connectdevice2 = connectdevice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters. When
   * attachToParent is true, the root is added afterwards, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemviewDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_devicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDevicelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the failing id.
      // For example, a missing connectdevice2 gives a message ending in id/connectdevice2.
      id = R.id.connectdevice1fragment1;
      ConstraintLayout connectdevice1fragment1 = ViewBindings.findChildViewById(rootView, id);
      if (connectdevice1fragment1 == null) {
        break missingId;
      }

      id = R.id.connectdevice2;
      TextView connectdevice2 = ViewBindings.findChildViewById(rootView, id);
      if (connectdevice2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ItemviewDevicelistBinding((ConstraintLayout) rootView, connectdevice1fragment1,
          connectdevice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
