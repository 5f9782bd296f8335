/*
 * Wraps the item_configuration_integer layout. An edit field for the value, an apply icon, min,
 * max, title and unit labels, and a guideline are exposed as final fields. inflate creates the
 * tree from the layout resource and delegates to bind, which finds each of the seven children by
 * ID. If one is missing, bind throws with that child's resource name. No values or listeners are
 * set here; the fields only give callers direct access to the views.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemConfigurationIntegerBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; the public fields hold only children found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextValue;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ImageView imageViewApply;

  @NonNull
  public final TextView textViewMaxValue;

  @NonNull
  public final TextView textViewMinValue;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnit;

  /**
   * Only bind constructs this, once all seven children are known to be non-null.
   */
  private ItemConfigurationIntegerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextValue, @NonNull Guideline guideline31,
      @NonNull ImageView imageViewApply, @NonNull TextView textViewMaxValue,
      @NonNull TextView textViewMinValue, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnit) {
    this.rootView = rootView;
    this.editTextValue = editTextValue;
    this.guideline31 = guideline31;
    this.imageViewApply = imageViewApply;
    this.textViewMaxValue = textViewMaxValue;
    this.textViewMinValue = textViewMinValue;
    this.textViewTitle = textViewTitle;
    this.textViewUnit = textViewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind. The
    // parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.item_configuration_integer, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationIntegerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. For
    // example, if edit_text_value and guideline31 exist but image_view_apply does not, the message
    // names image_view_apply, and the remaining four are never searched.
    missingId: {
      id = R.id.edit_text_value;
      EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.image_view_apply;
      ImageView imageViewApply = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApply == null) {
        break missingId;
      }

      id = R.id.text_view_max_value;
      TextView textViewMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxValue == null) {
        break missingId;
      }

      id = R.id.text_view_min_value;
      TextView textViewMinValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinValue == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // text_view_unit is the last required child; passing this check means every field argument
      // below is non-null.
      id = R.id.text_view_unit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in item_configuration_integer.
      return new ItemConfigurationIntegerBinding((ConstraintLayout) rootView, editTextValue,
          guideline31, imageViewApply, textViewMaxValue, textViewMinValue, textViewTitle,
          textViewUnit);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
