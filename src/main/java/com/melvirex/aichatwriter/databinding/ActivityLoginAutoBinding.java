/*
 * Binds the auto-login screen's layout. inflate builds the view tree from
 * R.layout.activity_login_auto, and bind resolves sixteen required children by id before handing
 * them, with the root, to the private constructor. The declared field types fix what callers get:
 * clMobtechLogin is a TextView, while tvAgree and tvWechatLogin are ImageViews. Callers read the
 * public final fields and display getRoot(). Binding either returns a fully populated object or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clMobtechLogin;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as ImageView, so the typed lookup in bind casts to this class. The view with id
   * tvAgree must be an ImageView, otherwise binding throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAgree;

  @NonNull
  public final TextView tvLastLoginTip;

  @NonNull
  public final TextView tvLastLoginTip2;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvPhone;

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
   * Takes seventeen views by position, and the argument order must match bind's call. Many
   * parameters share the TextView type, so a swapped pair would still compile.
   */
  private ActivityLoginAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clMobtechLogin, @NonNull ImageView ivBack, @NonNull ImageView tvAgree,
      @NonNull TextView tvLastLoginTip, @NonNull TextView tvLastLoginTip2,
      @NonNull TextView tvOtherPhoneLogin, @NonNull TextView tvPhone, @NonNull TextView tvText,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvText6,
      @NonNull TextView tvText7, @NonNull ImageView tvWechatLogin) {
    this.rootView = rootView;
    this.clMobtechLogin = clMobtechLogin;
    this.ivBack = ivBack;
    this.tvAgree = tvAgree;
    this.tvLastLoginTip = tvLastLoginTip;
    this.tvLastLoginTip2 = tvLastLoginTip2;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvPhone = tvPhone;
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
  public static ActivityLoginAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_login_auto, parent, false);
    // When this is true, the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAutoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in order, and the first null breaks out with id left at that view's id.
    // If both tvText3 and tvText6 were missing, the message would name only tvText3, because the
    // search stops there.
    missingId: {
      id = R.id.clMobtechLogin;
      TextView clMobtechLogin = ViewBindings.findChildViewById(rootView, id);
      if (clMobtechLogin == null) {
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

      id = R.id.tvLastLoginTip;
      TextView tvLastLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTip == null) {
        break missingId;
      }

      id = R.id.tvLastLoginTip2;
      TextView tvLastLoginTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTip2 == null) {
        break missingId;
      }

      id = R.id.tvOtherPhoneLogin;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvText through tvText7 are eight distinct ids, each looked up and null-checked on its own.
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
      // Another ImageView lookup. As with tvAgree, a view of another class under this id causes
      // ClassCastException.
      ImageView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Reached only when all sixteen views are present. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityLoginAutoBinding((ConstraintLayout) rootView, clMobtechLogin, ivBack,
          tvAgree, tvLastLoginTip, tvLastLoginTip2, tvOtherPhoneLogin, tvPhone, tvText, tvText1,
          tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, tvWechatLogin);
    }
    // Turns the numeric id that ended the search into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
