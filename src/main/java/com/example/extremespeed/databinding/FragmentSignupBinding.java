package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Typed handles to the views of R.layout.fragment_signup. All are required, and the root
 * must be a ConstraintLayout.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backtosigin;

  @NonNull
  public final TextView codesent;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView emailemptywarning;

  @NonNull
  public final TextView errorwarning;

  @NonNull
  public final EditText passwordedit;

  @NonNull
  public final TextView passwordemptywaringin;

  @NonNull
  public final ImageView passwordvisibility;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText retypepasswordedit;

  @NonNull
  public final TextView retypepasswordemptywaringin;

  @NonNull
  public final ImageView retypepasswordvisibility;

  @NonNull
  public final ConstraintLayout signupbutton;

  @NonNull
  public final CheckBox termchecked;

  @NonNull
  public final EditText userNameET;

  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backtosigin,
      @NonNull TextView codesent, @NonNull EditText emailET, @NonNull TextView emailemptywarning,
      @NonNull TextView errorwarning, @NonNull EditText passwordedit,
      @NonNull TextView passwordemptywaringin, @NonNull ImageView passwordvisibility,
      @NonNull ProgressBar progress, @NonNull EditText retypepasswordedit,
      @NonNull TextView retypepasswordemptywaringin, @NonNull ImageView retypepasswordvisibility,
      @NonNull ConstraintLayout signupbutton, @NonNull CheckBox termchecked,
      @NonNull EditText userNameET) {
    this.rootView = rootView;
    this.backtosigin = backtosigin;
    this.codesent = codesent;
    this.emailET = emailET;
    this.emailemptywarning = emailemptywarning;
    this.errorwarning = errorwarning;
    this.passwordedit = passwordedit;
    this.passwordemptywaringin = passwordemptywaringin;
    this.passwordvisibility = passwordvisibility;
    this.progress = progress;
    this.retypepasswordedit = retypepasswordedit;
    this.retypepasswordemptywaringin = retypepasswordemptywaringin;
    this.retypepasswordvisibility = retypepasswordvisibility;
    this.signupbutton = signupbutton;
    this.termchecked = termchecked;
    this.userNameET = userNameET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first one missing is the one named in the exception.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.backtosigin;
      TextView backtosigin = ViewBindings.findChildViewById(rootView, id);
      if (backtosigin == null) {
        break missingId;
      }

      id = R.id.codesent;
      TextView codesent = ViewBindings.findChildViewById(rootView, id);
      if (codesent == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailemptywarning;
      TextView emailemptywarning = ViewBindings.findChildViewById(rootView, id);
      if (emailemptywarning == null) {
        break missingId;
      }

      id = R.id.errorwarning;
      TextView errorwarning = ViewBindings.findChildViewById(rootView, id);
      if (errorwarning == null) {
        break missingId;
      }

      id = R.id.passwordedit;
      EditText passwordedit = ViewBindings.findChildViewById(rootView, id);
      if (passwordedit == null) {
        break missingId;
      }

      id = R.id.passwordemptywaringin;
      TextView passwordemptywaringin = ViewBindings.findChildViewById(rootView, id);
      if (passwordemptywaringin == null) {
        break missingId;
      }

      id = R.id.passwordvisibility;
      ImageView passwordvisibility = ViewBindings.findChildViewById(rootView, id);
      if (passwordvisibility == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retypepasswordedit;
      EditText retypepasswordedit = ViewBindings.findChildViewById(rootView, id);
      if (retypepasswordedit == null) {
        break missingId;
      }

      id = R.id.retypepasswordemptywaringin;
      TextView retypepasswordemptywaringin = ViewBindings.findChildViewById(rootView, id);
      if (retypepasswordemptywaringin == null) {
        break missingId;
      }

      id = R.id.retypepasswordvisibility;
      ImageView retypepasswordvisibility = ViewBindings.findChildViewById(rootView, id);
      if (retypepasswordvisibility == null) {
        break missingId;
      }

      id = R.id.signupbutton;
      ConstraintLayout signupbutton = ViewBindings.findChildViewById(rootView, id);
      if (signupbutton == null) {
        break missingId;
      }

      id = R.id.termchecked;
      CheckBox termchecked = ViewBindings.findChildViewById(rootView, id);
      if (termchecked == null) {
        break missingId;
      }

      id = R.id.userNameET;
      EditText userNameET = ViewBindings.findChildViewById(rootView, id);
      if (userNameET == null) {
        break missingId;
      }

      return new FragmentSignupBinding((ConstraintLayout) rootView, backtosigin, codesent, emailET,
          emailemptywarning, errorwarning, passwordedit, passwordemptywaringin, passwordvisibility,
          progress, retypepasswordedit, retypepasswordemptywaringin, retypepasswordvisibility,
          signupbutton, termchecked, userNameET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
