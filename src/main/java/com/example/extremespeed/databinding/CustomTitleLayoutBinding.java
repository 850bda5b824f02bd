/*
 * Wraps the custom_title_layout resource in a typed holder. Either inflate overload inflates the
 * layout and passes its root to bind, which can also be called on a view inflated elsewhere. bind
 * finds the single required TextView by id and builds the binding, or throws naming the absent id.
 * The root must be a LinearLayout because bind casts it to one.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class CustomTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annval;

  private CustomTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView annval) {
    this.rootView = rootView;
    this.annval = annval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind
    // receives the LinearLayout. The parent still supplies layout params, and attaching happens
    // just below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.annval;
      TextView annval = ViewBindings.findChildViewById(rootView, id);
      if (annval == null) {
        break missingId;
      }

      return new CustomTitleLayoutBinding((LinearLayout) rootView, annval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
