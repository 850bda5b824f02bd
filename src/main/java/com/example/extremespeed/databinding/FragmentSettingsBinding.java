/*
 * Binds the fragment_settings layout's views to typed final fields in one step. Both inflate
 * overloads create the view tree and defer to bind. Bind looks up fifteen children by id below the
 * ConstraintLayout root and throws, naming the first id not found; otherwise it constructs the
 * instance. getRoot then returns that root for the caller to show.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and the cast in bind fixes its type, so the layout's
   * top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView killarrow;

  @NonNull
  public final ImageView killimage;

  @NonNull
  public final ConstraintLayout killswitchconstraint;

  @NonNull
  public final TextView killswitchexplanationtext;

  @NonNull
  public final TextView killswithctext;

  @NonNull
  public final TextView menutext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView protoclvalue;

  @NonNull
  public final ConstraintLayout protocolcons;

  @NonNull
  public final TextView protocoltext;

  @NonNull
  public final ImageView splitarrowdown;

  @NonNull
  public final TextView splitexplanationtext;

  @NonNull
  public final ImageView splitimage;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only once each of the fifteen lookups has returned a view.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView killarrow, @NonNull ImageView killimage,
      @NonNull ConstraintLayout killswitchconstraint, @NonNull TextView killswitchexplanationtext,
      @NonNull TextView killswithctext, @NonNull TextView menutext, @NonNull ProgressBar progress,
      @NonNull TextView protoclvalue, @NonNull ConstraintLayout protocolcons,
      @NonNull TextView protocoltext, @NonNull ImageView splitarrowdown,
      @NonNull TextView splitexplanationtext, @NonNull ImageView splitimage, @NonNull View view) {
    this.rootView = rootView;
    this.close = close;
    this.killarrow = killarrow;
    this.killimage = killimage;
    this.killswitchconstraint = killswitchconstraint;
    this.killswitchexplanationtext = killswitchexplanationtext;
    this.killswithctext = killswithctext;
    this.menutext = menutext;
    this.progress = progress;
    this.protoclvalue = protoclvalue;
    this.protocolcons = protocolcons;
    this.protocoltext = protocoltext;
    this.splitarrowdown = splitarrowdown;
    this.splitexplanationtext = splitexplanationtext;
    this.splitimage = splitimage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is involved, so the caller adds
   * getRoot() to its hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the layout root that bind expects; a
    // caller-requested attach is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated by other means as long as it holds this layout. Ids such as close,
   * view or splitimage are also used in the server list binding, but each lookup is confined to
   * the views below rootView, so another layout on screen with the same ids does not interfere.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break signals a
    // missing view.
    missingId: {
      id = R.id.close;
      // Checked in field order; if close and killarrow exist but killimage does not, id stays
      // R.id.killimage at the break and the remaining lookups are skipped.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.killswitchconstraint;
      ConstraintLayout killswitchconstraint = ViewBindings.findChildViewById(rootView, id);
      if (killswitchconstraint == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protoclvalue;
      TextView protoclvalue = ViewBindings.findChildViewById(rootView, id);
      if (protoclvalue == null) {
        break missingId;
      }

      id = R.id.protocolcons;
      ConstraintLayout protocolcons = ViewBindings.findChildViewById(rootView, id);
      if (protocolcons == null) {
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

      // The root cast comes last, so a wrong root class gives ClassCastException only when every
      // child is present.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, close, killarrow, killimage,
          killswitchconstraint, killswitchexplanationtext, killswithctext, menutext, progress,
          protoclvalue, protocolcons, protocoltext, splitarrowdown, splitexplanationtext,
          splitimage, view);
    }
    // getResourceName yields the package:type/entry string, so the killimage case produces a
    // message ending in id/killimage.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reaches whoever called bind or inflate, because nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
