/*
 * Builds a typed holder for the fragment_login view tree, whose root is a ConstraintLayout,
 * exposing each named view as a public final field. Both inflate overloads inflate the layout and
 * hand its root to bind, and callers that already have a tree call bind directly. bind looks up
 * every required id in a fixed order and throws with the name of the first one absent, so a
 * binding exists only when every field is non-null. Three of the fields are held as plain View, so
 * any view class under those ids is accepted.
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

/**
 * Fields are final and assigned once by the private constructor, so each binding stays tied to the
 * one tree passed to bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final ConstraintLayout emailcons1;

  @NonNull
  public final TextView emailemptywarning;

  @NonNull
  public final TextView emailtext;

  @NonNull
  public final TextView errorwarning;

  @NonNull
  public final ConstraintLayout forgetlayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id; regunderline and
   * viewapplogo are the same.
   */
  @NonNull
  public final View forgetpassunderline;

  @NonNull
  public final TextView gotoforgetpasspage;

  @NonNull
  public final ConstraintLayout loginbutton;

  @NonNull
  public final TextView newuser;

  @NonNull
  public final ConstraintLayout passcons;

  @NonNull
  public final EditText passwordedit;

  @NonNull
  public final TextView passwordemptywaringin;

  @NonNull
  public final TextView passwordtext;

  @NonNull
  public final ImageView passwordvisibility;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView register;

  @NonNull
  public final ConstraintLayout registerbutton;

  @NonNull
  public final View regunderline;

  @NonNull
  public final TextView textlogin;

  @NonNull
  public final View viewapplogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementTitle, @NonNull TextView appVersion, @NonNull EditText emailET,
      @NonNull ConstraintLayout emailcons1, @NonNull TextView emailemptywarning,
      @NonNull TextView emailtext, @NonNull TextView errorwarning,
      @NonNull ConstraintLayout forgetlayout, @NonNull View forgetpassunderline,
      @NonNull TextView gotoforgetpasspage, @NonNull ConstraintLayout loginbutton,
      @NonNull TextView newuser, @NonNull ConstraintLayout passcons, @NonNull EditText passwordedit,
      @NonNull TextView passwordemptywaringin, @NonNull TextView passwordtext,
      @NonNull ImageView passwordvisibility, @NonNull ProgressBar progress,
      @NonNull TextView register, @NonNull ConstraintLayout registerbutton,
      @NonNull View regunderline, @NonNull TextView textlogin, @NonNull View viewapplogo) {
    this.rootView = rootView;
    this.announcementTitle = announcementTitle;
    this.appVersion = appVersion;
    this.emailET = emailET;
    this.emailcons1 = emailcons1;
    this.emailemptywarning = emailemptywarning;
    this.emailtext = emailtext;
    this.errorwarning = errorwarning;
    this.forgetlayout = forgetlayout;
    this.forgetpassunderline = forgetpassunderline;
    this.gotoforgetpasspage = gotoforgetpasspage;
    this.loginbutton = loginbutton;
    this.newuser = newuser;
    this.passcons = passcons;
    this.passwordedit = passwordedit;
    this.passwordemptywaringin = passwordemptywaringin;
    this.passwordtext = passwordtext;
    this.passwordvisibility = passwordvisibility;
    this.progress = progress;
    this.register = register;
    this.registerbutton = registerbutton;
    this.regunderline = regunderline;
    this.textlogin = textlogin;
    this.viewapplogo = viewapplogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards, so the returned view is the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so control falls
    // through to the throw with id still set.
    missingId: {
      // Assigned before each lookup so that, after a break, id holds the first missing view in
      // this order; later missing views are not reported.
      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.emailET;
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

      id = R.id.errorwarning;
      TextView errorwarning = ViewBindings.findChildViewById(rootView, id);
      if (errorwarning == null) {
        break missingId;
      }

      id = R.id.forgetlayout;
      ConstraintLayout forgetlayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetlayout == null) {
        break missingId;
      }

      id = R.id.forgetpassunderline;
      View forgetpassunderline = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassunderline == null) {
        break missingId;
      }

      id = R.id.gotoforgetpasspage;
      TextView gotoforgetpasspage = ViewBindings.findChildViewById(rootView, id);
      if (gotoforgetpasspage == null) {
        break missingId;
      }

      id = R.id.loginbutton;
      ConstraintLayout loginbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginbutton == null) {
        break missingId;
      }

      id = R.id.newuser;
      TextView newuser = ViewBindings.findChildViewById(rootView, id);
      if (newuser == null) {
        break missingId;
      }

      id = R.id.passcons;
      ConstraintLayout passcons = ViewBindings.findChildViewById(rootView, id);
      if (passcons == null) {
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

      id = R.id.passwordtext;
      TextView passwordtext = ViewBindings.findChildViewById(rootView, id);
      if (passwordtext == null) {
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

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registerbutton;
      ConstraintLayout registerbutton = ViewBindings.findChildViewById(rootView, id);
      if (registerbutton == null) {
        break missingId;
      }

      id = R.id.regunderline;
      View regunderline = ViewBindings.findChildViewById(rootView, id);
      if (regunderline == null) {
        break missingId;
      }

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      id = R.id.viewapplogo;
      View viewapplogo = ViewBindings.findChildViewById(rootView, id);
      if (viewapplogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, announcementTitle, appVersion,
          emailET, emailcons1, emailemptywarning, emailtext, errorwarning, forgetlayout,
          forgetpassunderline, gotoforgetpasspage, loginbutton, newuser, passcons, passwordedit,
          passwordemptywaringin, passwordtext, passwordvisibility, progress, register, registerbutton,
          regunderline, textlogin, viewapplogo);
    }
    // Converts the failing numeric id into its resource name, which the exception message below
    // then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
