/*
 * Binds the toolbar_cyber_security layout: a ConstraintLayout root holding a Toolbar, its title
 * TextView, two CardViews and an ImageView, each exposed as a public final field. The inflate
 * overloads create the tree and pass it to bind, which can also take a tree built elsewhere. Every
 * lookup must succeed before the object is built, so a caller holding an instance can use all five
 * fields without null checks.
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

public final class ToolbarCyberSecurityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as ConstraintLayout, so callers need no cast.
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

  private ToolbarCyberSecurityBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarCyberSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the toolbar stays detached, and layout_* attributes on its root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCyberSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_cyber_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCyberSecurityBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // findChildViewById looks only beneath rootView, never at rootView itself.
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

      // This ID is camel case, unlike the snake-case IDs above; renaming it in the layout breaks
      // this lookup.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast happens after all five lookups, so a root of another type throws
      // ClassCastException rather than a missing-ID error.
      return new ToolbarCyberSecurityBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // A missing toolbar, for example, leaves id at R.id.toolbar and produces a message ending in
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
