/*
 * Binds the account screen layout, exposing a view, a delete-account row, a nested title binding
 * and a logout text view under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind finds each id in turn, wraps the title view in its own binding, and throws with the
 * resource name of the first id that is absent.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View View2;

  @NonNull
  public final LinearLayout llDeleteAccount;

  /**
   * Nested binding whose root is the view found under the llTitle id.
   */
  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  @NonNull
  public final TextView tvLogout;

  private ActivityMineAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View View2,
      @NonNull LinearLayout llDeleteAccount, @NonNull ItemSimpleTitleBinding llTitle,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.View2 = View2;
    this.llDeleteAccount = llDeleteAccount;
    this.llTitle = llTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; attaching is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // Kept as a plain View because it is only handed to ItemSimpleTitleBinding.bind, which
      // builds the nested binding from it; exceptions from that call pass through uncaught.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ActivityMineAccountBinding((ConstraintLayout) rootView, View2, llDeleteAccount,
          binding_llTitle, tvLogout);
    }
    // If, for instance, tvLogout is absent, id is R.id.tvLogout at this point and the message ends
    // with id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
