/*
 * Wraps the fragment_forgetpassword resource in a typed holder for fourteen required child views
 * under a ConstraintLayout root. Either inflate overload inflates the layout and hands its root to
 * bind, and bind can also be called directly on an already inflated view. bind checks the ids in a
 * fixed order and stops at the first absent one, naming it in a NullPointerException, so the
 * private constructor is reached only with all fourteen views found.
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

public final class FragmentForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, assigned once in the constructor, and non-null whenever a
   * binding exists.
   */
  @NonNull
  public final TextView backtosigin;

  @NonNull
  public final TextView backtosigintext;

  @NonNull
  public final ConstraintLayout backtosignincons;

  @NonNull
  public final TextView codesent;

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
  public final ConstraintLayout forgetpassbutton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textlogin;

  /**
   * view2 and viewapplogo are typed as plain View, so the lookup accepts any view class under
   * those ids and callers get only View methods.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewapplogo;

  /**
   * Private so instances come only from bind. Many parameters share the TextView type, so their
   * order must match the call in bind exactly, or views end up in the wrong fields without a
   * compile error.
   */
  private FragmentForgetpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backtosigin, @NonNull TextView backtosigintext,
      @NonNull ConstraintLayout backtosignincons, @NonNull TextView codesent,
      @NonNull EditText emailET, @NonNull ConstraintLayout emailcons1,
      @NonNull TextView emailemptywarning, @NonNull TextView emailtext,
      @NonNull TextView errorwarning, @NonNull ConstraintLayout forgetpassbutton,
      @NonNull ProgressBar progress, @NonNull TextView textlogin, @NonNull View view2,
      @NonNull View viewapplogo) {
    this.rootView = rootView;
    this.backtosigin = backtosigin;
    this.backtosigintext = backtosigintext;
    this.backtosignincons = backtosignincons;
    this.codesent = codesent;
    this.emailET = emailET;
    this.emailcons1 = emailcons1;
    this.emailemptywarning = emailemptywarning;
    this.emailtext = emailtext;
    this.errorwarning = errorwarning;
    this.forgetpassbutton = forgetpassbutton;
    this.progress = progress;
    this.textlogin = textlogin;
    this.view2 = view2;
    this.viewapplogo = viewapplogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // the cast in bind requires. addView then attaches it, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetpasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // id is set before each lookup, so when a break fires it still names that view. With emailET
      // and progress both absent, only emailET is reported and the later lookups never run.
      id = R.id.backtosigin;
      TextView backtosigin = ViewBindings.findChildViewById(rootView, id);
      if (backtosigin == null) {
        break missingId;
      }

      id = R.id.backtosigintext;
      TextView backtosigintext = ViewBindings.findChildViewById(rootView, id);
      if (backtosigintext == null) {
        break missingId;
      }

      id = R.id.backtosignincons;
      ConstraintLayout backtosignincons = ViewBindings.findChildViewById(rootView, id);
      if (backtosignincons == null) {
        break missingId;
      }

      id = R.id.codesent;
      TextView codesent = ViewBindings.findChildViewById(rootView, id);
      if (codesent == null) {
        break missingId;
      }

      id = R.id.emailET;
      // Because of the generic return type, a view under this id that is not an EditText causes
      // ClassCastException at this assignment rather than failing the null check.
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

      id = R.id.forgetpassbutton;
      ConstraintLayout forgetpassbutton = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassbutton == null) {
        break missingId;
      }

      // R.id constants are app-wide, and several of them, such as progress, emailET, errorwarning
      // and viewapplogo, are also used by other bindings. The search runs only below this root, so
      // each layout resolves its own view.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.viewapplogo;
      View viewapplogo = ViewBindings.findChildViewById(rootView, id);
      if (viewapplogo == null) {
        break missingId;
      }

      return new FragmentForgetpasswordBinding((ConstraintLayout) rootView, backtosigin,
          backtosigintext, backtosignincons, codesent, emailET, emailcons1, emailemptywarning,
          emailtext, errorwarning, forgetpassbutton, progress, textlogin, view2, viewapplogo);
    }
    // Reached only after a break. getResourceName gives the id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
