/*
 * Holds a nested-option row whose ConstraintLayout root contains an apply image, a current-state
 * text, a guideline and a title text. Both inflate overloads lead to bind. bind checks the four
 * children in a fixed order and only then builds the holder through the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemNestedOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyImageView;

  @NonNull
  public final TextView currentStateTextView;

  /**
   * A Guideline only positions other views and draws nothing, yet bind treats it as required like
   * the visible children.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final TextView textViewTitle;

  private ItemNestedOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyImageView, @NonNull TextView currentStateTextView,
      @NonNull Guideline guideline30, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.applyImageView = applyImageView;
    this.currentStateTextView = currentStateTextView;
    this.guideline30 = guideline30;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the view is attached only through the explicit addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nested_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedOptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // The order is apply image, state text, guideline, title, and the first null stops the search.
    // If the state text and the title are both missing, the message names current_state_text_view.
    missingId: {
      id = R.id.apply_image_view;
      ImageView applyImageView = ViewBindings.findChildViewById(rootView, id);
      if (applyImageView == null) {
        break missingId;
      }

      id = R.id.current_state_text_view;
      TextView currentStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentStateTextView == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all four lookups pass.
      return new ItemNestedOptionBinding((ConstraintLayout) rootView, applyImageView,
          currentStateTextView, guideline30, textViewTitle);
    }
    // id still holds the failing view's id because each step assigns it before the search that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
