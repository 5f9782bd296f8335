/*
 * Binds screens_flow_layout, whose root is a DrawerLayout holding a NavigationView for the drawer
 * menu and a FrameLayout for screen content. inflate inflates the layout detached, optionally
 * attaches it, and passes the root to bind. bind does not look drawerLayout up by id; it casts the
 * root instead, so drawerLayout and getRoot return the same object. Only the two children are
 * found by id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import zenlavo.com.smarthomeapp.R;

public final class ScreensFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerMenuContainer;

  @NonNull
  public final FrameLayout screenContainer;

  private ScreensFlowLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView drawerMenuContainer,
      @NonNull FrameLayout screenContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerMenuContainer = drawerMenuContainer;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the drawer root is unattached and gets no container layout params.
   */
  @NonNull
  public static ScreensFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreensFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the DrawerLayout itself, which bind needs because it casts that
    // root.
    View root = inflater.inflate(R.layout.screens_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreensFlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The drawer is taken before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException rather than the missing-view error.
    missingId: {
      // The root view is itself the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Only two ids are searched; if both are missing, drawer_menu_container is reported because
      // it is checked first.
      id = R.id.drawer_menu_container;
      NavigationView drawerMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuContainer == null) {
        break missingId;
      }

      id = R.id.screen_container;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through drawerLayout, as the
      // same object.
      return new ScreensFlowLayoutBinding((DrawerLayout) rootView, drawerLayout, drawerMenuContainer,
          screenContainer);
    }
    // Only reached through a break, so id names one of the two children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
