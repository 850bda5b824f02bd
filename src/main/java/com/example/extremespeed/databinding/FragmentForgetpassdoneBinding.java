/*
 * Wraps the fragment_forgetpassdone resource in a typed holder for three required child views
 * under a ConstraintLayout root. Either inflate overload inflates the layout and passes its root
 * to bind. bind checks loginbutton, regsuctext and tick in that order and builds the binding only
 * when all three are found. The first absent id is resolved to its resource name and thrown as a
 * NullPointerException.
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

public final class FragmentForgetpassdoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginbutton;

  @NonNull
  public final TextView regsuctext;

  @NonNull
  public final ImageView tick;

  private FragmentForgetpassdoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginbutton, @NonNull TextView regsuctext, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.loginbutton = loginbutton;
    this.regsuctext = regsuctext;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpassdoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpassdoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, which bind casts to
    // ConstraintLayout. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgetpassdone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetpassdoneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.loginbutton;
      ConstraintLayout loginbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginbutton == null) {
        break missingId;
      }

      id = R.id.regsuctext;
      TextView regsuctext = ViewBindings.findChildViewById(rootView, id);
      if (regsuctext == null) {
        break missingId;
      }

      id = R.id.tick;
      // If tick alone is missing, the first two lookups succeed and id holds R.id.tick when the
      // block breaks, so the message names tick.
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new FragmentForgetpassdoneBinding((ConstraintLayout) rootView, loginbutton, regsuctext,
          tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
