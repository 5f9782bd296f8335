/*
 * Binds the logo_mini layout, a FrameLayout root holding logo and logo_container ImageViews, to
 * typed fields. It is used directly through inflate and also by LayoutDrawerMenuBinding, which
 * passes its included logo view to bind. bind checks both images in order and throws a
 * NullPointerException naming the first missing one.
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

/** Class ViewBinding for R.layout.logo_mini view. */
public final class LogoMiniBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView logo;

  @NonNull public final ImageView logoContainer;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private LogoMiniBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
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
  public static LogoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. Otherwise parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.logo_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search under rootView. When called for an include, that root is the included view,
      // so ids elsewhere in the outer layout are not considered.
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

      // The cast throws ClassCastException if the view passed in, such as an include found by
      // another binding, is not a FrameLayout.
      return new LogoMiniBinding((FrameLayout) rootView, logo, logoContainer);
    }
    // Reached only via break, with id set to the first image not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
