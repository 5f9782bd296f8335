/*
 * Binds the toolbar_router layout, a ConstraintLayout root containing a Toolbar, its title
 * TextView, two CardViews and an ImageView, exposed as public final fields. Both inflate overloads
 * create the tree and call bind, and bind can be used alone on an existing tree. All five lookups
 * must succeed before construction, so no field of an instance is ever null.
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

public final class ToolbarRouterBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, so the root's type needs no cast at call sites.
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

  private ToolbarRouterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addToolbarIcon,
      @NonNull CardView inetConnectionContainer, @NonNull ImageView inetConnectionToolbarIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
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
  public static ToolbarRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar is left detached and its root's layout_* attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches; addView below does,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRouterBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // These lookups search beneath rootView and run in the fixed order shown, so the earliest
      // absent ID is the one reported.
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

      // This ID alone is camel case; the layout must keep exactly this name or the lookup fails.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast follows the five successful lookups; a root of any other type throws
      // ClassCastException here.
      return new ToolbarRouterBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // A missing inet_connection_toolbar_icon, for example, yields a message ending in
    // ":id/inet_connection_toolbar_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
