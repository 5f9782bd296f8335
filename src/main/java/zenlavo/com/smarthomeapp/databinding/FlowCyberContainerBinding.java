/*
 * Binds the flow_cyber_container layout: a ConstraintLayout root holding a FrameLayout container
 * and an included toolbar. bind requires cyber_container and include, and it wraps the included
 * view in its own ToolbarCyberSecurityBinding. It also exposes the root a second time as
 * linearLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FlowCyberContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cyberContainer;

  /**
   * Holds a nested binding rather than a View. The toolbar's views are reached through this nested
   * binding's own fields.
   */
  @NonNull
  public final ToolbarCyberSecurityBinding include;

  /**
   * Always the same object as rootView, because bind fills it by casting the root; it is never
   * looked up as a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private FlowCyberContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cyberContainer, @NonNull ToolbarCyberSecurityBinding include,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.cyberContainer = cyberContainer;
    this.include = include;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCyberContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCyberContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_cyber_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCyberContainerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cyber_container;
      FrameLayout cyberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyberContainer == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is handed straight to ToolbarCyberSecurityBinding.bind,
      // which takes a View.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // An exception thrown by this nested bind is not caught here and goes straight to the caller
      // of bind.
      ToolbarCyberSecurityBinding binding_include = ToolbarCyberSecurityBinding.bind(include);

      // No id lookup happens here. The root itself is used, so this step cannot reach the
      // missing-view path.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new FlowCyberContainerBinding((ConstraintLayout) rootView, cyberContainer,
          binding_include, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
