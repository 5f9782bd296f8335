/*
 * Binds the nav_header layout, a RelativeLayout root with an avatar view and a user name TextView,
 * to typed fields. inflate creates the view detached, attaches it only on request, and hands it to
 * bind. bind finds avatar and then user_name_text, throwing a NullPointerException naming the
 * first one missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.nav_header view. */
public final class NavHeaderBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the avatar lookup accepts any view type and callers get no
   * widget-specific methods.
   */
  @NonNull public final View avatar;

  @NonNull public final TextView userNameText;

  /**
   * Called only by bind, after both children have been found.
   */
  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View avatar,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it. Layout
    // params come from parent whenever one is given.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names avatar only, because its break skips the
      // user_name_text lookup.
      View avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      TextView userNameText = ViewBindings.findChildViewById(rootView, R.id.user_name_text);
      if (userNameText == null) {
        id = R.id.user_name_text;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new NavHeaderBinding((RelativeLayout) rootView, avatar, userNameText);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
