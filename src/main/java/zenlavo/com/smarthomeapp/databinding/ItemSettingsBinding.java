/*
 * Binds the item_settings layout, whose root is a LinearLayout, to an arrow image, a settings
 * image, a FrameLayout container and a text view. inflate creates the tree and forwards it to
 * bind. bind resolves each child by this app's R ids in field order and throws on the first one
 * that is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final FrameLayout settingsContainer;

  @NonNull
  public final TextView textViewSettings;

  /**
   * The constructor is private, so instances come only from bind once all four children were
   * found.
   */
  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imageViewSettings, @NonNull FrameLayout settingsContainer,
      @NonNull TextView textViewSettings) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageViewSettings = imageViewSettings;
    this.settingsContainer = settingsContainer;
    this.textViewSettings = textViewSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to addView below; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run arrow, image, container, then text, so that order decides which missing view
      // the error reports.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_view_settings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.text_view_settings;
      TextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemSettingsBinding((LinearLayout) rootView, arrow, imageViewSettings,
          settingsContainer, textViewSettings);
    }
    // If only text_view_settings were missing, id would hold it at this point and the message
    // would give its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
