/*
 * Holds typed references to the views of the fragment_resetpasword layout, so callers can reach
 * them without their own lookups. Either inflate overload creates the view tree and hands its root
 * to bind. Bind finds each required child by id and fails on the first one that is absent;
 * otherwise it builds an instance through the private constructor. Each public field is fixed for
 * the life of the instance and is non-null because bind checks every lookup first, while getRoot
 * returns the top ConstraintLayout for the caller to install.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentResetpaswordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type matches the cast in bind, so a layout
   * whose top view is some other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final ConstraintLayout emailcons1;

  @NonNull
  public final TextView emailemptywarning;

  @NonNull
  public final TextView emailtext;

  @NonNull
  public final ImageView passwordvisibility1;

  @NonNull
  public final ImageView passwordvisibility2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout retypepasscons;

  @NonNull
  public final TextView retypepassemptywarning;

  @NonNull
  public final EditText retypepasset;

  @NonNull
  public final TextView retypepasstext;

  @NonNull
  public final ConstraintLayout savenewpassbutton;

  @NonNull
  public final TextView textlogin;

  @NonNull
  public final View view2;

  private FragmentResetpaswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailET, @NonNull ConstraintLayout emailcons1,
      @NonNull TextView emailemptywarning, @NonNull TextView emailtext,
      @NonNull ImageView passwordvisibility1, @NonNull ImageView passwordvisibility2,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout retypepasscons,
      @NonNull TextView retypepassemptywarning, @NonNull EditText retypepasset,
      @NonNull TextView retypepasstext, @NonNull ConstraintLayout savenewpassbutton,
      @NonNull TextView textlogin, @NonNull View view2) {
    this.rootView = rootView;
    this.emailET = emailET;
    this.emailcons1 = emailcons1;
    this.emailemptywarning = emailemptywarning;
    this.emailtext = emailtext;
    this.passwordvisibility1 = passwordvisibility1;
    this.passwordvisibility2 = passwordvisibility2;
    this.progress = progress;
    this.retypepasscons = retypepasscons;
    this.retypepassemptywarning = retypepassemptywarning;
    this.retypepasset = retypepasset;
    this.retypepasstext = retypepasstext;
    this.savenewpassbutton = savenewpassbutton;
    this.textlogin = textlogin;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned tree sits in no container
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentResetpaswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetpaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, even when the caller asked to attach: inflating with
    // true would return parent rather than the layout root, and bind needs the layout root. The
    // parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_resetpasword, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetpaswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below, because
    // the block itself ends in the return.
    missingId: {
      id = R.id.emailET;
      // Lookups run in field order and stop at the first absent view; if emailET is found but
      // emailcons1 is not, the break leaves id equal to R.id.emailcons1 and the later ids are
      // never tried.
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailcons1;
      ConstraintLayout emailcons1 = ViewBindings.findChildViewById(rootView, id);
      if (emailcons1 == null) {
        break missingId;
      }

      id = R.id.emailemptywarning;
      TextView emailemptywarning = ViewBindings.findChildViewById(rootView, id);
      if (emailemptywarning == null) {
        break missingId;
      }

      id = R.id.emailtext;
      TextView emailtext = ViewBindings.findChildViewById(rootView, id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.passwordvisibility1;
      ImageView passwordvisibility1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordvisibility1 == null) {
        break missingId;
      }

      id = R.id.passwordvisibility2;
      ImageView passwordvisibility2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordvisibility2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retypepasscons;
      ConstraintLayout retypepasscons = ViewBindings.findChildViewById(rootView, id);
      if (retypepasscons == null) {
        break missingId;
      }

      id = R.id.retypepassemptywarning;
      TextView retypepassemptywarning = ViewBindings.findChildViewById(rootView, id);
      if (retypepassemptywarning == null) {
        break missingId;
      }

      id = R.id.retypepasset;
      EditText retypepasset = ViewBindings.findChildViewById(rootView, id);
      if (retypepasset == null) {
        break missingId;
      }

      id = R.id.retypepasstext;
      TextView retypepasstext = ViewBindings.findChildViewById(rootView, id);
      if (retypepasstext == null) {
        break missingId;
      }

      id = R.id.savenewpassbutton;
      ConstraintLayout savenewpassbutton = ViewBindings.findChildViewById(rootView, id);
      if (savenewpassbutton == null) {
        break missingId;
      }

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast is checked only here, after all children were found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new FragmentResetpaswordBinding((ConstraintLayout) rootView, emailET, emailcons1,
          emailemptywarning, emailtext, passwordvisibility1, passwordvisibility2, progress,
          retypepasscons, retypepassemptywarning, retypepasset, retypepasstext, savenewpassbutton,
          textlogin, view2);
    }
    // getResourceName gives the package:type/entry form, so for the example above the message ends
    // in id/emailcons1 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
