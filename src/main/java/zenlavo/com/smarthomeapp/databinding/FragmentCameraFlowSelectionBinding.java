/*
 * Holds typed references to the views of the fragment_camera_flow_selection layout: two setup
 * buttons, two hint texts, a divider and a ConstraintLayout Group. A caller gets an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a view inflated
 * elsewhere. bind resolves every child before it calls the private constructor, so a returned
 * binding never holds a null field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentCameraFlowSelectionBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCameraIncludeWizard;

  @NonNull
  public final Button btnManualSetup;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDeveloperInclusion;

  @NonNull
  public final TextView tvApHint;

  @NonNull
  public final TextView tvManualHint;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentCameraFlowSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCameraIncludeWizard, @NonNull Button btnManualSetup,
      @NonNull View divider, @NonNull Group groupDeveloperInclusion, @NonNull TextView tvApHint,
      @NonNull TextView tvManualHint) {
    this.rootView = rootView;
    this.btnCameraIncludeWizard = btnCameraIncludeWizard;
    this.btnManualSetup = btnManualSetup;
    this.divider = divider;
    this.groupDeveloperInclusion = groupDeveloperInclusion;
    this.tvApHint = tvApHint;
    this.tvManualHint = tvManualHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraFlowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraFlowSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent instead of the new root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_camera_flow_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraFlowSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view, in this
    // order, that is missing.
    missingId: {
      id = R.id.btn_camera_include_wizard;
      Button btnCameraIncludeWizard = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraIncludeWizard == null) {
        break missingId;
      }

      id = R.id.btn_manual_setup;
      Button btnManualSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnManualSetup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_developer_inclusion;
      Group groupDeveloperInclusion = ViewBindings.findChildViewById(rootView, id);
      if (groupDeveloperInclusion == null) {
        break missingId;
      }

      id = R.id.tv_ap_hint;
      TextView tvApHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApHint == null) {
        break missingId;
      }

      id = R.id.tv_manual_hint;
      TextView tvManualHint = ViewBindings.findChildViewById(rootView, id);
      if (tvManualHint == null) {
        break missingId;
      }

      return new FragmentCameraFlowSelectionBinding((FrameLayout) rootView, btnCameraIncludeWizard,
          btnManualSetup, divider, groupDeveloperInclusion, tvApHint, tvManualHint);
    }
    // For example, with btn_manual_setup absent, the first lookup passes, id becomes
    // R.id.btn_manual_setup and the break lands here. The message then ends with a name of the
    // form package:id/btn_manual_setup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
