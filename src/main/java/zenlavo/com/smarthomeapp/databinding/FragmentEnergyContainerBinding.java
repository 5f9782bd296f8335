/*
 * Binds the energy container layout: a LinearLayout root holding a bottom navigation bar, a frame
 * container and an included toolbar. inflate builds the layout and calls bind. bind resolves the
 * children in order, reuses the root for the linearLayout field, and turns the included toolbar
 * view into its own nested ToolbarEnergyManagementBinding. A missing child id throws a
 * NullPointerException naming that id.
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

public final class FragmentEnergyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout mainScreenContainer;

  /**
   * Holds the nested binding rather than the raw included view, so the toolbar's inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarEnergyManagementBinding toolbarInclude;

  private FragmentEnergyContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout mainScreenContainer,
      @NonNull ToolbarEnergyManagementBinding toolbarInclude) {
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
  public static FragmentEnergyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_energy_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyContainerBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById looks only below the root. As a
      // result, linearLayout and getRoot() return the same object.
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
      // Any exception thrown inside ToolbarEnergyManagementBinding.bind passes out of this method
      // uncaught.
      ToolbarEnergyManagementBinding binding_toolbarInclude = ToolbarEnergyManagementBinding.bind(toolbarInclude);

      return new FragmentEnergyContainerBinding((LinearLayout) rootView, bottomBar, linearLayout,
          mainScreenContainer, binding_toolbarInclude);
    }
    // Reached only by a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
