/*
 * Wraps a view tree built from the settings_container layout, exposing its LinearLayout root, a
 * FrameLayout container and the nested toolbar's own binding as typed fields. Both inflate
 * overloads build the tree and pass it to bind, which looks up each child by ID and builds the
 * object only when every lookup succeeds.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class SettingsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarSettingsBinding includeToolbar;

  private SettingsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarSettingsBinding includeToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached, and the root element's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsContainerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root view carries the include_toolbar ID, and ToolbarSettingsBinding.bind
      // then requires all five toolbar views, throwing its own exception if one is absent.
      ToolbarSettingsBinding binding_includeToolbar = ToolbarSettingsBinding.bind(includeToolbar);

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException, not as a missing ID.
      return new SettingsContainerBinding((LinearLayout) rootView, container,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
