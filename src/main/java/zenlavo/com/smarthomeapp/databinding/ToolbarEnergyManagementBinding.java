/*
 * Binds the toolbar_energy_management layout, whose ConstraintLayout root holds a Toolbar, a title
 * TextView, two CardViews and an ImageView, all reachable through public final fields. Either
 * inflate overload builds the tree and hands it to bind; bind alone serves a tree that already
 * exists. An instance is created only after all five lookups succeed, so its fields are never
 * null.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ToolbarEnergyManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, so the root's concrete type is visible to callers
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addToolbarIcon;

  @NonNull
  public final CardView inetConnectionContainer;

  @NonNull
  public final ImageView inetConnectionToolbarIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarEnergyManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addToolbarIcon, @NonNull CardView inetConnectionContainer,
      @NonNull ImageView inetConnectionToolbarIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addToolbarIcon = addToolbarIcon;
    this.inetConnectionContainer = inetConnectionContainer;
    this.inetConnectionToolbarIcon = inetConnectionToolbarIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEnergyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the tree unattached and ignores the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEnergyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching, so the flag
    // must not be true with a null parent.
    View root = inflater.inflate(R.layout.toolbar_energy_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEnergyManagementBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants, not rootView itself, and the five run in the
      // fixed order shown.
      id = R.id.add_toolbar_icon;
      CardView addToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToolbarIcon == null) {
        break missingId;
      }

      id = R.id.inet_connection_container;
      CardView inetConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (inetConnectionContainer == null) {
        break missingId;
      }

      id = R.id.inet_connection_toolbar_icon;
      ImageView inetConnectionToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (inetConnectionToolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Camel-case ID, unlike the others; the layout must keep this exact name for the lookup to
      // succeed.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every view was found; any other root type
      // throws ClassCastException.
      return new ToolbarEnergyManagementBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // If, say, inet_connection_container were missing, id would still hold its value and the
    // message would end in ":id/inet_connection_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
