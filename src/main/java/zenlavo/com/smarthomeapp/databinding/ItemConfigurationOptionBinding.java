/*
 * Wraps the item_configuration_option layout, exposing a RecyclerView of options and a title text
 * view as final fields. inflate builds the tree and delegates to bind, which checks both children
 * and throws a NullPointerException naming the first missing ID. Setting an adapter or layout
 * manager on the RecyclerView is left to callers.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemConfigurationOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView textViewOptionTitle;

  /**
   * Private constructor; bind calls it only after both lookups succeed.
   */
  private ItemConfigurationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionRecyclerView, @NonNull TextView textViewOptionTitle) {
    this.rootView = rootView;
    this.optionRecyclerView = optionRecyclerView;
    this.textViewOptionTitle = textViewOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_configuration_option, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationOptionBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // The RecyclerView is checked first, so if both children are missing, only
    // option_recycler_view appears in the message.
    missingId: {
      id = R.id.option_recycler_view;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_option_title;
      TextView textViewOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemConfigurationOptionBinding((ConstraintLayout) rootView, optionRecyclerView,
          textViewOptionTitle);
    }
    // id still holds the failing lookup's ID here, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
