/*
 * Binds the fragment_parental_control_container layout: a LinearLayout root holding a bottom
 * navigation bar, a FrameLayout container, and an included toolbar that gets its own nested
 * binding. inflate builds the tree and hands the root to bind. bind resolves each child by id,
 * stops at the first missing one, and passes the results to the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import zenlavo.com.smarthomeapp.R;

public final class FragmentParentalControlContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView
   * and getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout mainScreenContainer;

  /**
   * Stores the toolbar's nested binding rather than the raw included view, so the toolbar's
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarParentalControlBinding toolbarInclude;

  private FragmentParentalControlContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout mainScreenContainer,
      @NonNull ToolbarParentalControlBinding toolbarInclude) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.linearLayout = linearLayout;
    this.mainScreenContainer = mainScreenContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentParentalControlContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parental_control_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup for the error message. bottomBar is checked
    // first, so its absence is reported before the root cast is tried.
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Cast after the bottomBar check: if the root is not a LinearLayout and bottomBar exists,
      // ClassCastException is thrown here instead of the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.mainScreenContainer;
      FrameLayout mainScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenContainer == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included view is bound through ToolbarParentalControlBinding, which resolves the
      // toolbar's own children.
      ToolbarParentalControlBinding binding_toolbarInclude = ToolbarParentalControlBinding.bind(toolbarInclude);

      return new FragmentParentalControlContainerBinding((LinearLayout) rootView, bottomBar,
          linearLayout, mainScreenContainer, binding_toolbarInclude);
    }
    // Example: a layout without mainScreenContainer breaks with id at R.id.mainScreenContainer, so
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
