/*
 * Binds the item_smart_macro layout, whose CardView root holds a SwitchCompat, an icon view and a
 * title TextView. inflate() builds the tree from the layout resource and passes it to bind().
 * bind() resolves the three children in a fixed order and fails on the first one that is absent.
 * Every returned instance holds non-null references to all four views.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemSmartMacroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat macroSwitch;

  /**
   * Typed only as View, so code that needs image-specific methods must cast it.
   */
  @NonNull
  public final View macrosIcImageView;

  @NonNull
  public final TextView macrosTitleTextView;

  private ItemSmartMacroBinding(@NonNull CardView rootView, @NonNull SwitchCompat macroSwitch,
      @NonNull View macrosIcImageView, @NonNull TextView macrosTitleTextView) {
    this.rootView = rootView;
    this.macroSwitch = macroSwitch;
    this.macrosIcImageView = macrosIcImageView;
    this.macrosTitleTextView = macrosTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes layout params, and addView attaches
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartMacroBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is switch, icon, title, and id tracks the current one; if the switch exists but
    // the icon does not, the message names macros_ic_image_view.
    missingId: {
      id = R.id.macro_switch;
      SwitchCompat macroSwitch = ViewBindings.findChildViewById(rootView, id);
      if (macroSwitch == null) {
        break missingId;
      }

      id = R.id.macros_ic_image_view;
      View macrosIcImageView = ViewBindings.findChildViewById(rootView, id);
      if (macrosIcImageView == null) {
        break missingId;
      }

      id = R.id.macros_title_text_view;
      TextView macrosTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (macrosTitleTextView == null) {
        break missingId;
      }

      return new ItemSmartMacroBinding((CardView) rootView, macroSwitch, macrosIcImageView,
          macrosTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
