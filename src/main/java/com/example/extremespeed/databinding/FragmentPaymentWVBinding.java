/*
 * Binds the payment screen layout, whose children include a WebView, an ImageView, a TextView and
 * a plain View, to typed fields. Both inflate overloads delegate to bind, which returns an
 * instance only when every child id resolves and otherwise throws naming the first one that is
 * absent.
 */
package com.example.extremespeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.extremespeed.R;

public final class FragmentPaymentWVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowback;

  @NonNull
  public final TextView pricingtext;

  @NonNull
  public final WebView upperWebView;

  /**
   * Typed only as View, so bind accepts any view class under this id and checks only that it is
   * present.
   */
  @NonNull
  public final View view;

  private FragmentPaymentWVBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowback,
      @NonNull TextView pricingtext, @NonNull WebView upperWebView, @NonNull View view) {
    this.rootView = rootView;
    this.arrowback = arrowback;
    this.pricingtext = pricingtext;
    this.upperWebView = upperWebView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached separately below, so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_w_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing child breaks out of this block to the throw below, with id left at the id that
    // failed.
    missingId: {
      id = R.id.arrowback;
      ImageView arrowback = ViewBindings.findChildViewById(rootView, id);
      if (arrowback == null) {
        break missingId;
      }

      id = R.id.pricingtext;
      TextView pricingtext = ViewBindings.findChildViewById(rootView, id);
      if (pricingtext == null) {
        break missingId;
      }

      id = R.id.upperWebView;
      WebView upperWebView = ViewBindings.findChildViewById(rootView, id);
      if (upperWebView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root is that class. A root of another
      // class fails here with ClassCastException.
      return new FragmentPaymentWVBinding((ConstraintLayout) rootView, arrowback, pricingtext,
          upperWebView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
