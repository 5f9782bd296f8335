/*
 * Binds the PIN settings layout. inflate builds the tree from R.layout.fragment_settings_pin, and
 * bind finds the delete, edit and reset PIN cards and the welcome text by id. The binding is
 * constructed only when all four are found, so every public field is non-null, and getRoot returns
 * the ConstraintLayout root.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSettingsPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three cards is found by its own id; a layout containing only some of them fails in
   * bind, naming the first absent id.
   */
  @NonNull
  public final CardView deletePinSettingsContainer;

  @NonNull
  public final CardView editPinSettingsContainer;

  @NonNull
  public final CardView resetPinSettingsContainer;

  @NonNull
  public final TextView tvWelcome;

  private FragmentSettingsPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView deletePinSettingsContainer, @NonNull CardView editPinSettingsContainer,
      @NonNull CardView resetPinSettingsContainer, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.deletePinSettingsContainer = deletePinSettingsContainer;
    this.editPinSettingsContainer = editPinSettingsContainer;
    this.resetPinSettingsContainer = resetPinSettingsContainer;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent. The optional addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // findChildViewById returns null when the root is not a ViewGroup, so such a root fails on
    // delete_pin_settings_container, the first id tried.
    missingId: {
      id = R.id.delete_pin_settings_container;
      CardView deletePinSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deletePinSettingsContainer == null) {
        break missingId;
      }

      id = R.id.edit_pin_settings_container;
      CardView editPinSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPinSettingsContainer == null) {
        break missingId;
      }

      id = R.id.reset_pin_settings_container;
      CardView resetPinSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetPinSettingsContainer == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentSettingsPinBinding((ConstraintLayout) rootView, deletePinSettingsContainer,
          editPinSettingsContainer, resetPinSettingsContainer, tvWelcome);
    }
    // Maps the failing int id to its resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
