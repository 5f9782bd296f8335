/*
 * Binds the logo_common layout, a FrameLayout root holding two ImageViews, logo and
 * logo_container, to typed fields. inflate creates the view detached, optionally adds it to the
 * parent, then calls bind. bind looks up logo and then logo_container, throwing a
 * NullPointerException naming the first one absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.logo_common view. */
public final class LogoCommonBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView logo;

  @NonNull public final ImageView logoContainer;

  /**
   * Reached only from bind, once both images have been found.
   */
  private LogoCommonBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull ImageView logoContainer) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoContainer = logoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it. Layout
    // params come from parent either way.
    View root = inflater.inflate(R.layout.logo_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both images are missing, only logo is reported, because its break skips the second
      // lookup.
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      ImageView logoContainer = ViewBindings.findChildViewById(rootView, R.id.logo_container);
      if (logoContainer == null) {
        id = R.id.logo_container;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LogoCommonBinding((FrameLayout) rootView, logo, logoContainer);
    }
    // Reached only through a break, with id naming the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
