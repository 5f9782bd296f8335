/*
 * Turns the setup-error screen's layout into a holder whose close button and header are reachable
 * as non-null fields. inflate creates the view tree and delegates to bind. bind checks the
 * required children in a fixed order and either returns the holder or throws a
 * NullPointerException carrying the resource name of the missing view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.widgets.HeaderView;

/** ViewBinding for R.layout.fragment_camera_wizard_setup_error. */
public final class FragmentCameraWizardSetupErrorBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, and bind casts to it without checking, so the layout's
   * top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final HeaderView headerView;

  private FragmentCameraWizardSetupErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraWizardSetupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view is free for the caller to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraWizardSetupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false so that bind always receives the inflated root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_camera_wizard_setup_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraWizardSetupErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block can report which view was
    // absent.
    missingId: {
      // The close button is checked first. If it is missing, the header is never searched, and the
      // error names btn_close.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new FragmentCameraWizardSetupErrorBinding((ConstraintLayout) rootView, btnClose, headerView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
