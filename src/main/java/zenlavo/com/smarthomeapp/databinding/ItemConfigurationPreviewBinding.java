/*
 * Wraps the item_configuration_preview layout, giving typed access to a container and to the
 * current-state and title text views. The inflate overloads build the tree and pass it to bind.
 * bind treats the root itself as the container and looks up the two text views, throwing with the
 * first missing ID. getRoot and container both return the root object.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemConfigurationPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currentStateTextView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; reached only from bind once both text views are found.
   */
  private ItemConfigurationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView currentStateTextView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.currentStateTextView = currentStateTextView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_configuration_preview, parent, false);
    // A parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationPreviewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // container is the root view itself, cast rather than looked up, so it can never be the
      // missing view, and it is the same object that getRoot returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned only from this point on; container needs no ID because it never breaks out.
      id = R.id.current_state_text_view;
      TextView currentStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentStateTextView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast here repeats the one above on the same object, so both arguments refer to one
      // view.
      return new ItemConfigurationPreviewBinding((ConstraintLayout) rootView, container,
          currentStateTextView, textViewTitle);
    }
    // Names the text view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
