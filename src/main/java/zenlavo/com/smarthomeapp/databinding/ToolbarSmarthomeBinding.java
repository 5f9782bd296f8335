/*
 * Wraps the views of the toolbar_smarthome layout in one object with a typed field per view, so
 * callers reach the toolbar, its title, the add card and the two connection cards and icons
 * without their own id lookups. Both inflate methods build the view tree and pass it to bind. bind
 * finds every required child and either returns a filled binding or throws an exception naming the
 * first id it could not find.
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

/**
 * The constructor is private, so instances exist only through bind, and every public field is set
 * once and is non-null for the life of the binding.
 */
public final class ToolbarSmarthomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addToolbarIcon;

  @NonNull
  public final CardView inetConnectionContainer;

  @NonNull
  public final ImageView inetConnectionToolbarIcon;

  @NonNull
  public final CardView smarthomeConnectionContainer;

  @NonNull
  public final ImageView smarthomeConnectionToolbarIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarSmarthomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addToolbarIcon, @NonNull CardView inetConnectionContainer,
      @NonNull ImageView inetConnectionToolbarIcon,
      @NonNull CardView smarthomeConnectionContainer,
      @NonNull ImageView smarthomeConnectionToolbarIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addToolbarIcon = addToolbarIcon;
    this.inetConnectionContainer = inetConnectionContainer;
    this.inetConnectionToolbarIcon = inetConnectionToolbarIcon;
    this.smarthomeConnectionContainer = smarthomeConnectionContainer;
    this.smarthomeConnectionToolbarIcon = smarthomeConnectionToolbarIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build parameters from, and
   * the root stays unattached.
   */
  @NonNull
  public static ToolbarSmarthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSmarthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // here. The root is added separately below, so a non-null parent is needed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_smarthome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown. The first one that returns null breaks out of the labeled
   * block with id still holding its value, and no later view is searched. For example, if
   * add_toolbar_icon is found but inet_connection_container is not, the message names
   * inet_connection_container even if the title is also absent.
   */
  @NonNull
  public static ToolbarSmarthomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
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

      id = R.id.smarthome_connection_container;
      CardView smarthomeConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (smarthomeConnectionContainer == null) {
        break missingId;
      }

      id = R.id.smarthome_connection_toolbar_icon;
      ImageView smarthomeConnectionToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (smarthomeConnectionToolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ToolbarSmarthomeBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, smarthomeConnectionContainer,
          smarthomeConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // Converts the numeric id of the failing lookup back to its resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
