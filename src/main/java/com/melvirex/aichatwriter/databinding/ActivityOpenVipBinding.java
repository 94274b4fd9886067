package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

/**
 * Binds the title, package list, WeChat choice, pay button and status text of
 * R.layout.activity_open_vip.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSimpleTitleBinding llTitle, @NonNull RecyclerView rvVip,
      @NonNull RadioButton rbWechat, @NonNull TextView tvPay, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvVip = rvVip;
    this.rbWechat = rbWechat;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so bind sees the inflated root.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Nested bind of the included title. A view missing inside it throws from that bind, not
      // from here.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.rvVip;
      // The result type is inferred as RecyclerView, so a view with this id of another type fails
      // with ClassCastException instead of the missing-id error.
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      // A view with this id that is not a RadioButton fails with ClassCastException here.
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityOpenVipBinding((LinearLayout) rootView, binding_llTitle, rvVip, rbWechat,
          tvPay, tvStatus);
    }
    // The message names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
