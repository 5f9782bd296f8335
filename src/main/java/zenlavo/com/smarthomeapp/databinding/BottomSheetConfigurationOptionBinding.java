/*
 * Binds the bottom_sheet_configuration_option layout. inflate builds the tree, and bind resolves
 * five children in order: divider, show-more image, options RecyclerView, description text and
 * overview text. It throws a NullPointerException named after the first absent id. On success
 * every field is non-null, and the NestedScrollView root comes from getRoot.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class BottomSheetConfigurationOptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field is declared as plain View, so any widget carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewShowMore;

  @NonNull
  public final RecyclerView recyclerViewConfigurationOptions;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOverview;

  private BottomSheetConfigurationOptionBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ImageView imageViewShowMore,
      @NonNull RecyclerView recyclerViewConfigurationOptions,
      @NonNull TextView textViewDescription, @NonNull TextView textViewOverview) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewShowMore = imageViewShowMore;
    this.recyclerViewConfigurationOptions = recyclerViewConfigurationOptions;
    this.textViewDescription = textViewDescription;
    this.textViewOverview = textViewOverview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The add happens below when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_configuration_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfigurationOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_show_more;
      ImageView imageViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowMore == null) {
        break missingId;
      }

      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws ClassCastException, not the missing-view error.
      id = R.id.recycler_view_configuration_options;
      RecyclerView recyclerViewConfigurationOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConfigurationOptions == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_overview;
      TextView textViewOverview = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a NestedScrollView; a plain ScrollView root
      // does not satisfy this cast.
      return new BottomSheetConfigurationOptionBinding((NestedScrollView) rootView, divider,
          imageViewShowMore, recyclerViewConfigurationOptions, textViewDescription,
          textViewOverview);
    }
    // Example: if only text_view_overview is absent, the four earlier lookups succeed and id holds
    // R.id.text_view_overview. The thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
