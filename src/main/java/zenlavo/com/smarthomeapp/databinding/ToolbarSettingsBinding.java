/*
 * Binds the toolbar_settings layout, a ConstraintLayout root with a Toolbar, a title TextView, two
 * CardViews and an ImageView, exposed as public final fields. Besides its own inflate overloads,
 * it is reached from SettingsContainerBinding.bind, which passes the included toolbar's root
 * straight to bind here. An instance exists only when all five lookups succeed, so its fields are
 * never null.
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

public final class ToolbarSettingsBinding implements ViewBinding {
  /**
   * Handed out by getRoot already typed as ConstraintLayout, so callers need no cast.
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

  private ToolbarSettingsBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the tree stays detached, and the root's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // When called from the settings container, rootView is the include's root, and these lookups
      // search its descendants only.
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

      // Camel case, unlike the snake-case IDs before it; renaming it in the layout breaks this
      // lookup.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting only after all lookups means a wrong root type throws ClassCastException, not a
      // missing-ID error.
      return new ToolbarSettingsBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // This exception propagates through SettingsContainerBinding.bind, so a missing toolbar view
    // also fails the outer binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
