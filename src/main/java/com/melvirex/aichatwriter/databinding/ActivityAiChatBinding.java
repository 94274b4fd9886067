/*
 * Connects the chat screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_ai_chat, and bind then looks up eight required child views by id and passes
 * them, with the root, to the private constructor. Callers reach the views through the public
 * final fields and display getRoot(). Each view is found once, so the fields point at the same
 * objects for the binding's whole life. If the layout lacks any of the ids, bind throws instead of
 * leaving a field null.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView point;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvShowExample;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTop;

  private ActivityAiChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edit, @NonNull ImageView ivBack, @NonNull ImageView point,
      @NonNull RecyclerView rvMsg, @NonNull TextView tvShowExample, @NonNull TextView tvStatue,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edit = edit;
    this.ivBack = ivBack;
    this.point = point;
    this.rvMsg = rvMsg;
    this.tvShowExample = tvShowExample;
    this.tvStatue = tvStatue;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to take layout params from, and nothing is
    // attached, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asked to attach. This makes inflate return the
    // layout's own root, which bind needs, rather than the parent. The parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id that was not
    // found, and later ids are never checked. For example, if edit is absent, id equals R.id.edit
    // and only that view is named, even if rv_msg is also missing.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tvShowExample;
      TextView tvShowExample = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExample == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new ActivityAiChatBinding((ConstraintLayout) rootView, btnSend, edit, ivBack, point,
          rvMsg, tvShowExample, tvStatue, tvTop);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
