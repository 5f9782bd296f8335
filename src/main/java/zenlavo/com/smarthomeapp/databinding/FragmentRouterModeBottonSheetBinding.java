/*
 * Binds the router-mode bottom sheet layout, rooted in a FrameLayout, to typed references for a
 * repeater-mode button, a router-mode button and a text view for each mode. Callers use either
 * inflate overload or call bind on an existing root. bind requires all four ids and throws, naming
 * the first absent one in lookup order. Otherwise it returns a holder whose fields all point into
 * that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentRouterModeBottonSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRepeaterMode;

  @NonNull
  public final Button buttonRouterMode;

  @NonNull
  public final TextView vRepeaterModeText;

  @NonNull
  public final TextView vRouterModeText;

  private FragmentRouterModeBottonSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonRepeaterMode, @NonNull Button buttonRouterMode,
      @NonNull TextView vRepeaterModeText, @NonNull TextView vRouterModeText) {
    this.rootView = rootView;
    this.buttonRepeaterMode = buttonRepeaterMode;
    this.buttonRouterMode = buttonRouterMode;
    this.vRepeaterModeText = vRepeaterModeText;
    this.vRouterModeText = vRouterModeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouterModeBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouterModeBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater return the layout root, which
    // bind needs. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_router_mode_botton_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouterModeBottonSheetBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order: repeater button, router button, repeater text, router
    // text. When several views are missing, only the first in that order is reported.
    int id;
    missingId: {
      id = R.id.button_repeater_mode;
      Button buttonRepeaterMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeaterMode == null) {
        break missingId;
      }

      id = R.id.button_router_mode;
      Button buttonRouterMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonRouterMode == null) {
        break missingId;
      }

      // These two ids use camel-case names, unlike the snake_case ids above, so the layout must
      // declare them with exactly this spelling.
      id = R.id.vRepeaterModeText;
      TextView vRepeaterModeText = ViewBindings.findChildViewById(rootView, id);
      if (vRepeaterModeText == null) {
        break missingId;
      }

      id = R.id.vRouterModeText;
      TextView vRouterModeText = ViewBindings.findChildViewById(rootView, id);
      if (vRouterModeText == null) {
        break missingId;
      }

      // Both buttons and both texts share a type. Swapping two arguments here would still compile
      // but would bind the wrong views to the fields.
      return new FragmentRouterModeBottonSheetBinding((FrameLayout) rootView, buttonRepeaterMode,
          buttonRouterMode, vRepeaterModeText, vRouterModeText);
    }
    // Builds the message from the resource name of the id that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
