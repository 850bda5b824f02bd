/*
 * Binds the fragment_support layout to typed fields for fourteen required child views plus the
 * root. inflate loads the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one missing, throwing with that view's resource name.
 * Otherwise it casts the root to ConstraintLayout and builds the holder through the private
 * constructor. The fields are final, so after the view tree is inflated again a new binding must
 * be made with bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout emailcons;

  @NonNull
  public final ImageView killarrow;

  @NonNull
  public final ImageView killimage;

  @NonNull
  public final TextView killswitchexplanationtext;

  @NonNull
  public final TextView killswithctext;

  @NonNull
  public final TextView menutext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView protocoltext;

  @NonNull
  public final ImageView splitarrowdown;

  @NonNull
  public final TextView splitexplanationtext;

  @NonNull
  public final ImageView splitimage;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id, and callers must
   * cast before using anything beyond View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout whatsappcons;

  /**
   * The fourteen views arrive in field order. Several share ImageView or TextView types, so a
   * reordered call in bind would still compile but bind the wrong views.
   */
  private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout emailcons, @NonNull ImageView killarrow,
      @NonNull ImageView killimage, @NonNull TextView killswitchexplanationtext,
      @NonNull TextView killswithctext, @NonNull TextView menutext, @NonNull ProgressBar progress,
      @NonNull TextView protocoltext, @NonNull ImageView splitarrowdown,
      @NonNull TextView splitexplanationtext, @NonNull ImageView splitimage, @NonNull View view,
      @NonNull ConstraintLayout whatsappcons) {
    this.rootView = rootView;
    this.close = close;
    this.emailcons = emailcons;
    this.killarrow = killarrow;
    this.killimage = killimage;
    this.killswitchexplanationtext = killswitchexplanationtext;
    this.killswithctext = killswithctext;
    this.menutext = menutext;
    this.progress = progress;
    this.protocoltext = protocoltext;
    this.splitarrowdown = splitarrowdown;
    this.splitexplanationtext = splitexplanationtext;
    this.splitimage = splitimage;
    this.view = view;
    this.whatsappcons = whatsappcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; the returned view is the layout's root,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the field order, and id is set before each one. For example, if close through
    // killswithctext are all found but menutext is not, the break leaves id as R.id.menutext, and
    // progress and the later views are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailcons;
      ConstraintLayout emailcons = ViewBindings.findChildViewById(rootView, id);
      if (emailcons == null) {
        break missingId;
      }

      id = R.id.killarrow;
      ImageView killarrow = ViewBindings.findChildViewById(rootView, id);
      if (killarrow == null) {
        break missingId;
      }

      id = R.id.killimage;
      ImageView killimage = ViewBindings.findChildViewById(rootView, id);
      if (killimage == null) {
        break missingId;
      }

      id = R.id.killswitchexplanationtext;
      TextView killswitchexplanationtext = ViewBindings.findChildViewById(rootView, id);
      if (killswitchexplanationtext == null) {
        break missingId;
      }

      id = R.id.killswithctext;
      TextView killswithctext = ViewBindings.findChildViewById(rootView, id);
      if (killswithctext == null) {
        break missingId;
      }

      id = R.id.menutext;
      TextView menutext = ViewBindings.findChildViewById(rootView, id);
      if (menutext == null) {
        break missingId;
      }

      // R.id.progress is also looked up by the sign-up verification binding; since ids are shared
      // across layouts, this finds whichever descendant of this root carries it.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protocoltext;
      TextView protocoltext = ViewBindings.findChildViewById(rootView, id);
      if (protocoltext == null) {
        break missingId;
      }

      id = R.id.splitarrowdown;
      ImageView splitarrowdown = ViewBindings.findChildViewById(rootView, id);
      if (splitarrowdown == null) {
        break missingId;
      }

      id = R.id.splitexplanationtext;
      TextView splitexplanationtext = ViewBindings.findChildViewById(rootView, id);
      if (splitexplanationtext == null) {
        break missingId;
      }

      id = R.id.splitimage;
      ImageView splitimage = ViewBindings.findChildViewById(rootView, id);
      if (splitimage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whatsappcons;
      ConstraintLayout whatsappcons = ViewBindings.findChildViewById(rootView, id);
      if (whatsappcons == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSupportBinding((ConstraintLayout) rootView, close, emailcons, killarrow,
          killimage, killswitchexplanationtext, killswithctext, menutext, progress, protocoltext,
          splitarrowdown, splitexplanationtext, splitimage, view, whatsappcons);
    }
    // Converts the failed id to its full resource name for the message. For example, a missing
    // whatsappcons yields a name ending in id/whatsappcons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
