/*
 * Builds a typed holder for the fragment_home view tree, whose root is a DrawerLayout, so callers
 * can reach each named view through a public final field instead of looking it up by id. Either
 * the two inflate overloads inflate the layout, or the caller supplies an existing tree; both
 * paths end in bind, which resolves every required id in a fixed order. bind stops at the first id
 * it cannot find and throws with that resource's name, so a binding either has all its fields set
 * or is never created. The included menu layout is wrapped in its own FragmentMenuBinding and held
 * as a nested binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Each field is final and assigned once in the private constructor, so a binding keeps pointing at
 * the single view tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: bind casts the root to DrawerLayout and passes that same
   * reference for both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout connectedserverinfoconstraint;

  @NonNull
  public final ConstraintLayout connectionbuttonconstraint;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ConstraintLayout crowncons;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNav;

  /**
   * This is a nested binding over the included layout, not a view, so its inner views are reached
   * through this field's own fields.
   */
  @NonNull
  public final FragmentMenuBinding drawrerInner;

  @NonNull
  public final ConstraintLayout gotoserverpageconstraint;

  @NonNull
  public final ConstraintLayout gradbg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout innerconstraint;

  @NonNull
  public final ConstraintLayout menubutton;

  @NonNull
  public final ImageView menuicon;

  @NonNull
  public final ConstraintLayout outerconstraint;

  @NonNull
  public final ImageView powerbutton;

  @NonNull
  public final ImageView powerbutton1;

  @NonNull
  public final TextView remaindays;

  @NonNull
  public final TextView remaindaysval;

  @NonNull
  public final ImageView serverflag;

  @NonNull
  public final ImageView serverinfoarrow;

  @NonNull
  public final TextView serverinfotext;

  @NonNull
  public final TextView servertext;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ConstraintLayout textcons;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling this.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView city,
      @NonNull ConstraintLayout connectedserverinfoconstraint,
      @NonNull ConstraintLayout connectionbuttonconstraint, @NonNull ImageView crown,
      @NonNull ConstraintLayout crowncons, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerNav, @NonNull FragmentMenuBinding drawrerInner,
      @NonNull ConstraintLayout gotoserverpageconstraint, @NonNull ConstraintLayout gradbg,
      @NonNull Guideline guideline, @NonNull ConstraintLayout innerconstraint,
      @NonNull ConstraintLayout menubutton, @NonNull ImageView menuicon,
      @NonNull ConstraintLayout outerconstraint, @NonNull ImageView powerbutton,
      @NonNull ImageView powerbutton1, @NonNull TextView remaindays, @NonNull TextView remaindaysval,
      @NonNull ImageView serverflag, @NonNull ImageView serverinfoarrow,
      @NonNull TextView serverinfotext, @NonNull TextView servertext, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull ConstraintLayout textcons) {
    this.rootView = rootView;
    this.city = city;
    this.connectedserverinfoconstraint = connectedserverinfoconstraint;
    this.connectionbuttonconstraint = connectionbuttonconstraint;
    this.crown = crown;
    this.crowncons = crowncons;
    this.drawerLayout = drawerLayout;
    this.drawerNav = drawerNav;
    this.drawrerInner = drawrerInner;
    this.gotoserverpageconstraint = gotoserverpageconstraint;
    this.gradbg = gradbg;
    this.guideline = guideline;
    this.innerconstraint = innerconstraint;
    this.menubutton = menubutton;
    this.menuicon = menuicon;
    this.outerconstraint = outerconstraint;
    this.powerbutton = powerbutton;
    this.powerbutton1 = powerbutton1;
    this.remaindays = remaindays;
    this.remaindaysval = remaindaysval;
    this.serverflag = serverflag;
    this.serverinfoarrow = serverinfoarrow;
    this.serverinfotext = serverinfotext;
    this.servertext = servertext;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.textcons = textcons;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so the inflater returns the
    // layout root itself and not the parent; bind needs that root. Passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labelled block with break, skipping the return and falling
    // through to the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names the first missing view in this
      // fixed order. If several views are missing, only the earliest one is reported.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.connectedserverinfoconstraint;
      ConstraintLayout connectedserverinfoconstraint = ViewBindings.findChildViewById(rootView, id);
      if (connectedserverinfoconstraint == null) {
        break missingId;
      }

      id = R.id.connectionbuttonconstraint;
      ConstraintLayout connectionbuttonconstraint = ViewBindings.findChildViewById(rootView, id);
      if (connectionbuttonconstraint == null) {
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

      // The root is not looked up, because it is the view passed in; the cast throws
      // ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerNav;
      NavigationView drawerNav = ViewBindings.findChildViewById(rootView, id);
      if (drawerNav == null) {
        break missingId;
      }

      id = R.id.drawrerInner;
      // Fetched as a plain View because only its id is checked here. It is then handed to
      // FragmentMenuBinding.bind, which builds the nested binding before the remaining lookups
      // run.
      View drawrerInner = ViewBindings.findChildViewById(rootView, id);
      if (drawrerInner == null) {
        break missingId;
      }
      FragmentMenuBinding binding_drawrerInner = FragmentMenuBinding.bind(drawrerInner);

      id = R.id.gotoserverpageconstraint;
      ConstraintLayout gotoserverpageconstraint = ViewBindings.findChildViewById(rootView, id);
      if (gotoserverpageconstraint == null) {
        break missingId;
      }

      id = R.id.gradbg;
      ConstraintLayout gradbg = ViewBindings.findChildViewById(rootView, id);
      if (gradbg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.innerconstraint;
      ConstraintLayout innerconstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerconstraint == null) {
        break missingId;
      }

      id = R.id.menubutton;
      ConstraintLayout menubutton = ViewBindings.findChildViewById(rootView, id);
      if (menubutton == null) {
        break missingId;
      }

      id = R.id.menuicon;
      ImageView menuicon = ViewBindings.findChildViewById(rootView, id);
      if (menuicon == null) {
        break missingId;
      }

      id = R.id.outerconstraint;
      ConstraintLayout outerconstraint = ViewBindings.findChildViewById(rootView, id);
      if (outerconstraint == null) {
        break missingId;
      }

      id = R.id.powerbutton;
      ImageView powerbutton = ViewBindings.findChildViewById(rootView, id);
      if (powerbutton == null) {
        break missingId;
      }

      id = R.id.powerbutton1;
      ImageView powerbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (powerbutton1 == null) {
        break missingId;
      }

      id = R.id.remaindays;
      TextView remaindays = ViewBindings.findChildViewById(rootView, id);
      if (remaindays == null) {
        break missingId;
      }

      id = R.id.remaindaysval;
      TextView remaindaysval = ViewBindings.findChildViewById(rootView, id);
      if (remaindaysval == null) {
        break missingId;
      }

      id = R.id.serverflag;
      ImageView serverflag = ViewBindings.findChildViewById(rootView, id);
      if (serverflag == null) {
        break missingId;
      }

      id = R.id.serverinfoarrow;
      ImageView serverinfoarrow = ViewBindings.findChildViewById(rootView, id);
      if (serverinfoarrow == null) {
        break missingId;
      }

      id = R.id.serverinfotext;
      TextView serverinfotext = ViewBindings.findChildViewById(rootView, id);
      if (serverinfotext == null) {
        break missingId;
      }

      id = R.id.servertext;
      TextView servertext = ViewBindings.findChildViewById(rootView, id);
      if (servertext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textcons;
      ConstraintLayout textcons = ViewBindings.findChildViewById(rootView, id);
      if (textcons == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new FragmentHomeBinding((DrawerLayout) rootView, city, connectedserverinfoconstraint,
          connectionbuttonconstraint, crown, crowncons, drawerLayout, drawerNav, binding_drawrerInner,
          gotoserverpageconstraint, gradbg, guideline, innerconstraint, menubutton, menuicon,
          outerconstraint, powerbutton, powerbutton1, remaindays, remaindaysval, serverflag,
          serverinfoarrow, serverinfotext, servertext, text, text2, text3, textcons);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
