/*
 * Binds the activity_setup_gateway layout. inflate builds the tree, and bind resolves eight child
 * views by id in a fixed order before storing them in final public fields of one holder. Any
 * absent view stops binding with a NullPointerException that names it, so a returned holder never
 * carries a null field. Callers use getRoot for the ConstraintLayout and the fields for the
 * individual views.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zenlavo.com.smarthomeapp.R;

public final class ActivitySetupGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FrameLayout forwardContainer;

  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayoutDots;

  /**
   * The field is typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySetupGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backContainer, @NonNull ImageView backImageView,
      @NonNull FrameLayout forwardContainer, @NonNull ImageView forwardImageView,
      @NonNull ImageView imageView, @NonNull TabLayout tabLayoutDots, @NonNull View view,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.backImageView = backImageView;
    this.forwardContainer = forwardContainer;
    this.forwardImageView = forwardImageView;
    this.imageView = imageView;
    this.tabLayoutDots = tabLayoutDots;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView runs below when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The block exits by return only when all eight lookups succeed. Each break skips the return
    // and falls through to the throw, with id still set.
    missingId: {
      id = R.id.back_container;
      FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.forward_container;
      FrameLayout forwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (forwardContainer == null) {
        break missingId;
      }

      id = R.id.forward_image_view;
      ImageView forwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (forwardImageView == null) {
        break missingId;
      }

      // Example: if the layout lacks imageView, the four lookups before it succeed and id is left
      // at R.id.imageView. The message then names that id, not any later id that is also missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_layout_dots;
      TabLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is cast to the declared type, so a view with this id that is not a ViewPager2
      // throws ClassCastException instead of the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivitySetupGatewayBinding((ConstraintLayout) rootView, backContainer,
          backImageView, forwardContainer, forwardImageView, imageView, tabLayoutDots, view,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
