/*
 * Binds the security-device setup screen, whose root is a ConstraintLayout, and exposes its views
 * as final fields. inflate creates the view tree from R.layout.fragment_setup_security_devices and
 * passes it to bind. bind resolves nine IDs in order and stops at the first missing one with a
 * NullPointerException. One of these, select_all, is kept as the binding of its own layout through
 * ItemSetupDeviceSecurityBinding rather than as a raw view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSetupSecurityDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSaveChanges;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView securityDeviceRecyclerView;

  @NonNull
  public final ItemSetupDeviceSecurityBinding selectAll;

  @NonNull
  public final FrameLayout titleViewContainer;

  @NonNull
  public final View view;

  private FragmentSetupSecurityDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSaveChanges, @NonNull TextView descriptionTextView,
      @NonNull TextView emptyText, @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView securityDeviceRecyclerView, @NonNull ItemSetupDeviceSecurityBinding selectAll,
      @NonNull FrameLayout titleViewContainer, @NonNull View view) {
    this.rootView = rootView;
    this.buttonSaveChanges = buttonSaveChanges;
    this.descriptionTextView = descriptionTextView;
    this.emptyText = emptyText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.securityDeviceRecyclerView = securityDeviceRecyclerView;
    this.selectAll = selectAll;
    this.titleViewContainer = titleViewContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupSecurityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupSecurityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters because attachToRoot is false. The view
    // joins the parent solely through the addView call below.
    View root = inflater.inflate(R.layout.fragment_setup_security_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupSecurityDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the exception code. The checks run
    // in the order written, so a missing button_save_changes is reported before any later ID.
    missingId: {
      id = R.id.button_save_changes;
      Button buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.security_device_recycler_view;
      RecyclerView securityDeviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (securityDeviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      // Found as a plain View first, because it is needed only as the root for the nested bind
      // call.
      View selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }
      // Runs before title_view_container and view are checked. Any error thrown by the nested bind
      // therefore surfaces before a missing later ID would be reported.
      ItemSetupDeviceSecurityBinding bindingSelectAll = ItemSetupDeviceSecurityBinding.bind(selectAll);

      id = R.id.title_view_container;
      FrameLayout titleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleViewContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSetupSecurityDevicesBinding((ConstraintLayout) rootView, buttonSaveChanges,
          descriptionTextView, emptyText, imageView, progressBar, securityDeviceRecyclerView,
          bindingSelectAll, titleViewContainer, view);
    }
    // Converts the ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
