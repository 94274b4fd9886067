/*
 * Binds the detail screen's layout. inflate builds the tree from R.layout.activity_creat_detail,
 * and bind resolves five required children. One of them, the ll_title view, is wrapped in its own
 * ItemSimpleTitleBinding before it is stored. The resulting object exposes the views as final
 * fields and the root through getRoot(). A missing id stops binding with an exception that names
 * that id.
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

public final class ActivityCreatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Holds a nested binding object rather than a View, so the title's views are reached through
   * this field.
   */
  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ActivityCreatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ItemSimpleTitleBinding llTitle, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The real addView happens below when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_creat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built right after ll_title is found and before the remaining lookups. It is therefore
      // created even when a later lookup fails and the whole bind throws.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCreatDetailBinding((ConstraintLayout) rootView, ivCopy, binding_llTitle,
          tvContent, tvDate, tvName);
    }
    // Converts the numeric id that stopped the search into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
