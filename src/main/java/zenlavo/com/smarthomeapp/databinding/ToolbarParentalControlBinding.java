/*
 * Binds the toolbar_parental_control layout: a ConstraintLayout root with a Toolbar, a title
 * TextView, two CardViews and an ImageView, each held in a public final field. The inflate
 * overloads produce the tree and pass it to bind, which also accepts a tree the caller already
 * has. Construction happens only after every lookup succeeds, so all five fields of a returned
 * instance are non-null.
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

public final class ToolbarParentalControlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout so callers need no cast.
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

  private ToolbarParentalControlBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent against which to resolve the root's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView rather than by the inflater; true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.toolbar_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarParentalControlBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches under rootView only; the order of these five checks decides
      // which ID is reported when several are absent.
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

      // Unlike the snake-case IDs above, this one is camel case, so a layout rename must match it
      // exactly.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only after all five lookups pass is rootView cast; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ToolbarParentalControlBinding((ConstraintLayout) rootView, addToolbarIcon,
          inetConnectionContainer, inetConnectionToolbarIcon, toolbar, toolbarTitle);
    }
    // When add_toolbar_icon is the missing one, the message ends in ":id/add_toolbar_icon" because
    // id was never advanced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
