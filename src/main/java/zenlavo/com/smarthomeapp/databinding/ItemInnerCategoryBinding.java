/*
 * Holds an inner-category item whose FrameLayout root contains a divider view and an image view.
 * Both inflate overloads lead to bind, which requires both children before it creates the holder
 * through the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemInnerCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under category_divider_view.
   */
  @NonNull
  public final View categoryDividerView;

  @NonNull
  public final ImageView categoryView;

  private ItemInnerCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull View categoryDividerView, @NonNull ImageView categoryView) {
    this.rootView = rootView;
    this.categoryDividerView = categoryDividerView;
    this.categoryView = categoryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; the attach itself happens on the next lines and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_inner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerCategoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // The divider is checked before the image, so when both are absent the exception names
    // category_divider_view only.
    missingId: {
      id = R.id.category_divider_view;
      View categoryDividerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryDividerView == null) {
        break missingId;
      }

      id = R.id.category_view;
      ImageView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here after
      // both lookups succeed.
      return new ItemInnerCategoryBinding((FrameLayout) rootView, categoryDividerView,
          categoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
