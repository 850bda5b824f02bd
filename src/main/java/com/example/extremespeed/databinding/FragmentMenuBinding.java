/*
 * Binds the menu screen layout to typed fields, so callers can reach its child views without doing
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated view straight to bind. bind finds each child
 * by id under the root and builds an instance only when every one is present, so every public
 * field is non-null once an object exists. Otherwise it throws, naming the first id it could not
 * find. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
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

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a direct handle to the child whose id has the same name. It is assigned
   * once in the constructor and is never null afterward, because bind refuses to build an instance
   * when any child is missing.
   */
  @NonNull
  public final ConstraintLayout aboutcons;

  @NonNull
  public final ConstraintLayout accountInfoLL;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ConstraintLayout crowncons;

  @NonNull
  public final TextView datetitle;

  @NonNull
  public final TextView datevalue;

  @NonNull
  public final ConstraintLayout devicecons;

  @NonNull
  public final TextView emailtext;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView head1;

  @NonNull
  public final ImageView head2;

  @NonNull
  public final ImageView head3;

  @NonNull
  public final ImageView head5;

  @NonNull
  public final ConstraintLayout logoutcons;

  @NonNull
  public final TextView menutile;

  @NonNull
  public final TextView myAccountStatusTv;

  @NonNull
  public final TextView myAccountStatusTvval;

  @NonNull
  public final ConstraintLayout settingsscons;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView supportTv1;

  @NonNull
  public final TextView supportTv2;

  @NonNull
  public final TextView supportTv3;

  @NonNull
  public final TextView supportTv5;

  @NonNull
  public final ConstraintLayout supportcons;

  @NonNull
  public final ImageView userProfilePicIv;

  /**
   * Private, so bind is the only way to build an instance, and bind only ever passes non-null
   * arguments. The arguments follow the same order as the fields and the lookups.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutcons, @NonNull ConstraintLayout accountInfoLL,
      @NonNull ImageView backBtn, @NonNull ImageView crown, @NonNull ConstraintLayout crowncons,
      @NonNull TextView datetitle, @NonNull TextView datevalue,
      @NonNull ConstraintLayout devicecons, @NonNull TextView emailtext, @NonNull ImageView head,
      @NonNull ImageView head1, @NonNull ImageView head2, @NonNull ImageView head3,
      @NonNull ImageView head5, @NonNull ConstraintLayout logoutcons, @NonNull TextView menutile,
      @NonNull TextView myAccountStatusTv, @NonNull TextView myAccountStatusTvval,
      @NonNull ConstraintLayout settingsscons, @NonNull TextView subtext,
      @NonNull TextView supportTv, @NonNull TextView supportTv1, @NonNull TextView supportTv2,
      @NonNull TextView supportTv3, @NonNull TextView supportTv5,
      @NonNull ConstraintLayout supportcons, @NonNull ImageView userProfilePicIv) {
    this.rootView = rootView;
    this.aboutcons = aboutcons;
    this.accountInfoLL = accountInfoLL;
    this.backBtn = backBtn;
    this.crown = crown;
    this.crowncons = crowncons;
    this.datetitle = datetitle;
    this.datevalue = datevalue;
    this.devicecons = devicecons;
    this.emailtext = emailtext;
    this.head = head;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head5 = head5;
    this.logoutcons = logoutcons;
    this.menutile = menutile;
    this.myAccountStatusTv = myAccountStatusTv;
    this.myAccountStatusTvval = myAccountStatusTvval;
    this.settingsscons = settingsscons;
    this.subtext = subtext;
    this.supportTv = supportTv;
    this.supportTv1 = supportTv1;
    this.supportTv2 = supportTv2;
    this.supportTv3 = supportTv3;
    this.supportTv5 = supportTv5;
    this.supportcons = supportcons;
    this.userProfilePicIv = userProfilePicIv;
  }

  /**
   * Returns the tree's root as the ViewBinding contract requires, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container and the caller must attach it itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root. Inflating with attachment would return the parent
    // instead, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor. At that point id holds the last id tried, which is the one that came back null.
    missingId: {
      id = R.id.aboutcons;
      // Each lookup's result is cast to the local's declared type on assignment. A view found
      // under this id but of another class therefore fails with ClassCastException instead of
      // reaching the break.
      ConstraintLayout aboutcons = ViewBindings.findChildViewById(rootView, id);
      if (aboutcons == null) {
        break missingId;
      }

      id = R.id.accountInfoLL;
      ConstraintLayout accountInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLL == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.crowncons;
      ConstraintLayout crowncons = ViewBindings.findChildViewById(rootView, id);
      if (crowncons == null) {
        break missingId;
      }

      id = R.id.datetitle;
      TextView datetitle = ViewBindings.findChildViewById(rootView, id);
      if (datetitle == null) {
        break missingId;
      }

      id = R.id.datevalue;
      TextView datevalue = ViewBindings.findChildViewById(rootView, id);
      if (datevalue == null) {
        break missingId;
      }

      id = R.id.devicecons;
      ConstraintLayout devicecons = ViewBindings.findChildViewById(rootView, id);
      if (devicecons == null) {
        break missingId;
      }

      id = R.id.emailtext;
      TextView emailtext = ViewBindings.findChildViewById(rootView, id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head1;
      ImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      ImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head3;
      ImageView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      id = R.id.head5;
      ImageView head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
        break missingId;
      }

      id = R.id.logoutcons;
      ConstraintLayout logoutcons = ViewBindings.findChildViewById(rootView, id);
      if (logoutcons == null) {
        break missingId;
      }

      id = R.id.menutile;
      TextView menutile = ViewBindings.findChildViewById(rootView, id);
      if (menutile == null) {
        break missingId;
      }

      id = R.id.myAccountStatusTv;
      TextView myAccountStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountStatusTv == null) {
        break missingId;
      }

      id = R.id.myAccountStatusTvval;
      TextView myAccountStatusTvval = ViewBindings.findChildViewById(rootView, id);
      if (myAccountStatusTvval == null) {
        break missingId;
      }

      id = R.id.settingsscons;
      ConstraintLayout settingsscons = ViewBindings.findChildViewById(rootView, id);
      if (settingsscons == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.supportTv1;
      TextView supportTv1 = ViewBindings.findChildViewById(rootView, id);
      if (supportTv1 == null) {
        break missingId;
      }

      id = R.id.supportTv2;
      TextView supportTv2 = ViewBindings.findChildViewById(rootView, id);
      if (supportTv2 == null) {
        break missingId;
      }

      id = R.id.supportTv3;
      TextView supportTv3 = ViewBindings.findChildViewById(rootView, id);
      if (supportTv3 == null) {
        break missingId;
      }

      id = R.id.supportTv5;
      TextView supportTv5 = ViewBindings.findChildViewById(rootView, id);
      if (supportTv5 == null) {
        break missingId;
      }

      id = R.id.supportcons;
      ConstraintLayout supportcons = ViewBindings.findChildViewById(rootView, id);
      if (supportcons == null) {
        break missingId;
      }

      id = R.id.userProfilePicIv;
      ImageView userProfilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicIv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor always receives
      // non-null children.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutcons, accountInfoLL, backBtn,
          crown, crowncons, datetitle, datevalue, devicecons, emailtext, head, head1, head2, head3,
          head5, logoutcons, menutile, myAccountStatusTv, myAccountStatusTvval, settingsscons,
          subtext, supportTv, supportTv1, supportTv2, supportTv3, supportTv5, supportcons,
          userProfilePicIv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing crown is reported by a name ending in id/crown rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with absent views. A
    // caller that wants to recover must catch this around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
