/*
 * Wraps the fragment_forget_passwordverify resource in a typed holder for twenty-one required
 * child views under a ConstraintLayout root. Either inflate overload inflates the layout and hands
 * its root to bind, which can also be used on a view inflated elsewhere. bind resolves the ids one
 * by one in a fixed order, and the first id not found ends the block and is named in a
 * NullPointerException, so the private constructor only ever receives non-null views. Each view is
 * found once and kept in a final field for the binding's lifetime.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentForgetPasswordverifyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same view that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is final and set once by the constructor, and bind
   * guarantees it is non-null.
   */
  @NonNull
  public final TextView backtosigin;

  @NonNull
  public final TextView changemeail;

  @NonNull
  public final TextView changemeailbutton;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView emailadd;

  @NonNull
  public final ConstraintLayout emailcons1;

  @NonNull
  public final TextView emailemptywarning;

  @NonNull
  public final TextView errorwarning;

  @NonNull
  public final TextView logo;

  @NonNull
  public final ConstraintLayout pincons1;

  @NonNull
  public final ConstraintLayout pincons2;

  @NonNull
  public final ConstraintLayout pincons3;

  @NonNull
  public final ConstraintLayout pinconstraint;

  @NonNull
  public final EditText pinet;

  @NonNull
  public final EditText pinet2;

  @NonNull
  public final EditText pinet3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout resendtokenbutton;

  @NonNull
  public final TextView senttext;

  @NonNull
  public final ConstraintLayout verifybutton;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View viewapplogo;

  /**
   * Private so that bind is the only caller. Several parameters share a type, such as the three
   * EditText pin arguments, so a swapped argument would compile without error.
   */
  private FragmentForgetPasswordverifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backtosigin, @NonNull TextView changemeail,
      @NonNull TextView changemeailbutton, @NonNull EditText emailET, @NonNull TextView emailadd,
      @NonNull ConstraintLayout emailcons1, @NonNull TextView emailemptywarning,
      @NonNull TextView errorwarning, @NonNull TextView logo, @NonNull ConstraintLayout pincons1,
      @NonNull ConstraintLayout pincons2, @NonNull ConstraintLayout pincons3,
      @NonNull ConstraintLayout pinconstraint, @NonNull EditText pinet, @NonNull EditText pinet2,
      @NonNull EditText pinet3, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout resendtokenbutton, @NonNull TextView senttext,
      @NonNull ConstraintLayout verifybutton, @NonNull View viewapplogo) {
    this.rootView = rootView;
    this.backtosigin = backtosigin;
    this.changemeail = changemeail;
    this.changemeailbutton = changemeailbutton;
    this.emailET = emailET;
    this.emailadd = emailadd;
    this.emailcons1 = emailcons1;
    this.emailemptywarning = emailemptywarning;
    this.errorwarning = errorwarning;
    this.logo = logo;
    this.pincons1 = pincons1;
    this.pincons2 = pincons2;
    this.pincons3 = pincons3;
    this.pinconstraint = pinconstraint;
    this.pinet = pinet;
    this.pinet2 = pinet2;
    this.pinet3 = pinet3;
    this.progress = progress;
    this.resendtokenbutton = resendtokenbutton;
    this.senttext = senttext;
    this.verifybutton = verifybutton;
    this.viewapplogo = viewapplogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, as bind's
    // cast needs. The addView below does the attaching, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_passwordverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordverifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Each step assigns id before its lookup, so at the break id always names the view just found
    // missing. With pinet2 absent, id equals R.id.pinet2 and the later lookups are skipped.
    missingId: {
      id = R.id.backtosigin;
      TextView backtosigin = ViewBindings.findChildViewById(rootView, id);
      if (backtosigin == null) {
        break missingId;
      }

      id = R.id.changemeail;
      TextView changemeail = ViewBindings.findChildViewById(rootView, id);
      if (changemeail == null) {
        break missingId;
      }

      id = R.id.changemeailbutton;
      TextView changemeailbutton = ViewBindings.findChildViewById(rootView, id);
      if (changemeailbutton == null) {
        break missingId;
      }

      id = R.id.emailET;
      // findChildViewById returns a generically typed result, so if the view under this id is not
      // an EditText, this assignment throws ClassCastException rather than yielding null.
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailadd;
      TextView emailadd = ViewBindings.findChildViewById(rootView, id);
      if (emailadd == null) {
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

      id = R.id.errorwarning;
      TextView errorwarning = ViewBindings.findChildViewById(rootView, id);
      if (errorwarning == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pincons1;
      ConstraintLayout pincons1 = ViewBindings.findChildViewById(rootView, id);
      if (pincons1 == null) {
        break missingId;
      }

      id = R.id.pincons2;
      ConstraintLayout pincons2 = ViewBindings.findChildViewById(rootView, id);
      if (pincons2 == null) {
        break missingId;
      }

      id = R.id.pincons3;
      ConstraintLayout pincons3 = ViewBindings.findChildViewById(rootView, id);
      if (pincons3 == null) {
        break missingId;
      }

      id = R.id.pinconstraint;
      ConstraintLayout pinconstraint = ViewBindings.findChildViewById(rootView, id);
      if (pinconstraint == null) {
        break missingId;
      }

      // pinet, pinet2 and pinet3 are three separate EditText lookups, and each must be present, so
      // a layout with fewer of them fails here.
      id = R.id.pinet;
      EditText pinet = ViewBindings.findChildViewById(rootView, id);
      if (pinet == null) {
        break missingId;
      }

      id = R.id.pinet2;
      EditText pinet2 = ViewBindings.findChildViewById(rootView, id);
      if (pinet2 == null) {
        break missingId;
      }

      id = R.id.pinet3;
      EditText pinet3 = ViewBindings.findChildViewById(rootView, id);
      if (pinet3 == null) {
        break missingId;
      }

      // R.id.progress is one app-wide constant that other bindings also look up. The search runs
      // only below this root, so only a progress view inside this layout matches.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendtokenbutton;
      ConstraintLayout resendtokenbutton = ViewBindings.findChildViewById(rootView, id);
      if (resendtokenbutton == null) {
        break missingId;
      }

      id = R.id.senttext;
      TextView senttext = ViewBindings.findChildViewById(rootView, id);
      if (senttext == null) {
        break missingId;
      }

      id = R.id.verifybutton;
      ConstraintLayout verifybutton = ViewBindings.findChildViewById(rootView, id);
      if (verifybutton == null) {
        break missingId;
      }

      id = R.id.viewapplogo;
      View viewapplogo = ViewBindings.findChildViewById(rootView, id);
      if (viewapplogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly.
      return new FragmentForgetPasswordverifyBinding((ConstraintLayout) rootView, backtosigin,
          changemeail, changemeailbutton, emailET, emailadd, emailcons1, emailemptywarning,
          errorwarning, logo, pincons1, pincons2, pincons3, pinconstraint, pinet, pinet2, pinet3,
          progress, resendtokenbutton, senttext, verifybutton, viewapplogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
