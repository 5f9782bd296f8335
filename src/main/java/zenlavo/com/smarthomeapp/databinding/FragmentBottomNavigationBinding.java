/*
 * Binds the bottom-navigation screen, whose root LinearLayout holds a BottomNavigationView, a
 * FrameLayout container and an included toolbar. bind looks up the three children by id and binds
 * the toolbar include to its own ToolbarSmarthomeBinding. It throws naming the first missing id.
 * inflate always ends in bind.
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

public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  /**
   * Refers to the same LinearLayout as rootView, so both fields name one view object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout mainScreenContainer;

  @NonNull
  public final ToolbarSmarthomeBinding toolbarInclude;

  private FragmentBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout mainScreenContainer, @NonNull ToolbarSmarthomeBinding toolbarInclude) {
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
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches. The manual addView below
    // is the only attach path.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it can never send control to the
      // missing-id throw. A non-LinearLayout root throws ClassCastException here.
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
      // Binding the include may throw on its own for views missing inside the toolbar layout,
      // before the constructor runs.
      ToolbarSmarthomeBinding binding_toolbarInclude = ToolbarSmarthomeBinding.bind(toolbarInclude);

      return new FragmentBottomNavigationBinding((LinearLayout) rootView, bottomBar, linearLayout,
          mainScreenContainer, binding_toolbarInclude);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
