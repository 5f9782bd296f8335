/*
 * Wraps the item_configuration_title layout, whose root is a FrameLayout holding a down-arrow
 * image and a header text view. inflate builds the tree and passes it to bind, which finds both
 * children by ID. If either is missing, bind throws with its resource name. getRoot returns the
 * FrameLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemConfigurationTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowDownImageView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Private; bind creates instances only after both children are found.
   */
  private ItemConfigurationTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowDownImageView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.arrowDownImageView = arrowDownImageView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; a given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_configuration_title, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // The arrow is checked first, so it is the one reported if both views are absent.
    missingId: {
      id = R.id.arrow_down_image_view;
      ImageView arrowDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImageView == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the ConstraintLayout roots of the other item
      // bindings.
      return new ItemConfigurationTitleBinding((FrameLayout) rootView, arrowDownImageView,
          headerTitle);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
