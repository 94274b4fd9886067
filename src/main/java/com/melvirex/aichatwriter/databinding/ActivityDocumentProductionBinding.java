/*
 * Ties the document production layout to typed fields. inflate creates the tree from
 * R.layout.activity_document_production, and bind finds thirteen required children by id. These
 * range from the clContent container and the editKeyWord EditText to the rsvExample RecyclerView
 * and several TextViews. bind passes them with the root to the private constructor, and the object
 * never changes afterwards. If the layout lacks any of the ids, bind throws a NullPointerException
 * naming the first missing one rather than returning a partly filled binding.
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

public final class ActivityDocumentProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText editKeyWord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RecyclerView rsvExample;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDocumentContent;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsNum;

  private ActivityDocumentProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText editKeyWord, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull RecyclerView rsvExample, @NonNull TextView tvContent,
      @NonNull TextView tvDocumentContent, @NonNull TextView tvDocumentTitle,
      @NonNull TextView tvExample, @NonNull TextView tvMake, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvWordsNum) {
    // Only bind calls this constructor, and bind has already checked every argument for null.
    this.rootView = rootView;
    this.clContent = clContent;
    this.editKeyWord = editKeyWord;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.rsvExample = rsvExample;
    this.tvContent = tvContent;
    this.tvDocumentContent = tvDocumentContent;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvExample = tvExample;
    this.tvMake = tvMake;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root comes back detached, with no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // requires. Attaching, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_document_production, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentProductionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block avoids thirteen nested ifs. Any break skips the constructor and falls
    // through to the throw, with id holding the last value assigned. For instance, if only tvMake
    // is absent, the nine earlier lookups succeed, id is R.id.tvMake, and tvSave, tvTitle and
    // tvWordsNum are never tried.
    missingId: {
      id = R.id.clContent;
      // findChildViewById returns a generically typed view. If the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.editKeyWord;
      EditText editKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (editKeyWord == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rsvExample;
      // The same typed-lookup rule applies: the view under rsvExample must be a RecyclerView.
      RecyclerView rsvExample = ViewBindings.findChildViewById(rootView, id);
      if (rsvExample == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDocumentContent;
      TextView tvDocumentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentContent == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWordsNum;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // Reached only when all thirteen views are present. The layout's top view must be a
      // ConstraintLayout for the root cast to succeed.
      return new ActivityDocumentProductionBinding((ConstraintLayout) rootView, clContent,
          editKeyWord, ivBack, ivCopy, rsvExample, tvContent, tvDocumentContent, tvDocumentTitle,
          tvExample, tvMake, tvSave, tvTitle, tvWordsNum);
    }
    // Produces the readable resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
