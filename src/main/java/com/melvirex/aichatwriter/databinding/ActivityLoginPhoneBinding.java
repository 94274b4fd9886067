/*
 * Holds typed references to the views of the phone-login screen layout, so callers reach them
 * without doing their own lookups. A binding comes from one of the two inflate overloads, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a root that is
 * already inflated. bind resolves every listed child by id in field order and builds the object
 * only when all of them are found. Otherwise it throws, giving the resource name of the first id
 * that could not be found. All fields are final, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

/**
 * Every public field is set once in the constructor and is non-null, because bind returns early
 * with an exception whenever a lookup comes back null.
 */
public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etAuth;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ImageView even though its name starts with tv, as is tvWechatLogin, so callers get
   * ImageView methods rather than TextView ones.
   */
  @NonNull
  public final ImageView tvAgree;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLastLoginTip;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final ImageView tvWechatLogin;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; arguments arrive in the same order as the fields.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etAuth, @NonNull EditText etPhone,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView tvAgree,
      @NonNull TextView tvGetCode, @NonNull TextView tvLastLoginTip, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvText6, @NonNull TextView tvText7, @NonNull ImageView tvWechatLogin) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etAuth = etAuth;
    this.etPhone = etPhone;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvAgree = tvAgree;
    this.tvGetCode = tvGetCode;
    this.tvLastLoginTip = tvLastLoginTip;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still used to produce layout params for that root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves children beneath root the same way whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that failed; for example, if etAuth is absent, id ends as R.id.etAuth and the block is left
    // at the second check.
    missingId: {
      id = R.id.constraintLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAuth;
      EditText etAuth = ViewBindings.findChildViewById(rootView, id);
      if (etAuth == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ImageView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLastLoginTip;
      TextView tvLastLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      ImageView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type, even one that contains all of these ids.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, constraintLayout, etAuth,
          etPhone, iv, ivBack, tvAgree, tvGetCode, tvLastLoginTip, tvPhoneLogin, tvText, tvText1,
          tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, tvWechatLogin);
    }
    // Turns the failing id back into its full resource name, of the form package:id/etAuth, for
    // the message; getResourceName throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
