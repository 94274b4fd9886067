/*
 * Binds the about screen layout, which holds plain views, a card, an image, two linear layouts,
 * two text views and a nested title binding under a ConstraintLayout root. inflate creates the
 * tree and calls bind, which resolves each id in field order and throws, naming the first id that
 * is absent. llTitle is handled differently from the rest. Its view is found like the others, then
 * wrapped by ItemSimpleTitleBinding.bind, so the title's own children are reached through that
 * nested object.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

public final class ActivityMineAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like View2, so only View methods are available without a cast.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * Holds a nested binding, not a view; its root is the view found under the llTitle id.
   */
  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private ActivityMineAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View View1,
      @NonNull View View2, @NonNull CardView cvView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPrivacy,
      @NonNull ItemSimpleTitleBinding llTitle, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.View1 = View1;
    this.View2 = View2;
    this.cvView = cvView;
    this.ivImage = ivImage;
    this.llAgreement = llAgreement;
    this.llPrivacy = llPrivacy;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids are tried in field order, so when several are absent the message names the earliest
      // one, for example View1 before llTitle.
      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.cvView;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // Found as a plain View because it is only handed on to ItemSimpleTitleBinding.bind.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before tvName and tvVersion are looked up; any exception from the nested bind is not
      // caught here and leaves this method before those checks.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMineAboutBinding((ConstraintLayout) rootView, View1, View2, cvView, ivImage,
          llAgreement, llPrivacy, binding_llTitle, tvName, tvVersion);
    }
    // id still holds the value set just before the failed lookup, and that value becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
