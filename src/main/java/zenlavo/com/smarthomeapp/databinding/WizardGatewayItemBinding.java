/*
 * Binds the wizard_gateway_item layout to a single text field for a gateway UID and to its
 * ConstraintLayout root, which is exposed both through getRoot and under its container name. The
 * usual path is inflate, then bind, which throws an exception naming the id if the text view is
 * absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class WizardGatewayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gatewayUidTextView;

  @NonNull
  public final ConstraintLayout wizardGatewayItemContainer;

  private WizardGatewayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gatewayUidTextView,
      @NonNull ConstraintLayout wizardGatewayItemContainer) {
    this.rootView = rootView;
    this.gatewayUidTextView = gatewayUidTextView;
    this.wizardGatewayItemContainer = wizardGatewayItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardGatewayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardGatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_gateway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardGatewayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // This id is taken from the zenlavo.com.stcmobile R class, not this module's R, so the
      // layout must use that id.
      id = zenlavo.com.stcmobile.R.id.gateway_uid_text_view;
      // The search covers descendants of the root but not the root itself, and returns null if the
      // root is not a ViewGroup.
      TextView gatewayUidTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayUidTextView == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because the container is the root, which the child search
      // never matches. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout wizardGatewayItemContainer = (ConstraintLayout) rootView;

      return new WizardGatewayItemBinding((ConstraintLayout) rootView, gatewayUidTextView,
          wizardGatewayItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
