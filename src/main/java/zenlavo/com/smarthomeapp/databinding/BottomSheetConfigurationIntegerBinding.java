/*
 * Binds the bottom_sheet_configuration_integer layout into one holder. inflate builds the tree
 * from the layout resource. bind looks up twelve child views one after another and stops at the
 * first absent id with a NullPointerException that names it. The returned object keeps every view
 * in a final public field, so callers reach each widget directly and get the ScrollView root from
 * getRoot.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class BottomSheetConfigurationIntegerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView currentValueTextView;

  @NonNull
  public final EditText editTextValue;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final ImageView imageViewApply;

  @NonNull
  public final ImageView imageViewShowMore;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMaxValue;

  @NonNull
  public final TextView textViewMinValue;

  @NonNull
  public final TextView textViewOverview;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final View view3;

  private BottomSheetConfigurationIntegerBinding(@NonNull ScrollView rootView,
      @NonNull TextView currentValueTextView, @NonNull EditText editTextValue,
      @NonNull Guideline guideline34, @NonNull ImageView imageViewApply,
      @NonNull ImageView imageViewShowMore, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textViewDescription, @NonNull TextView textViewMaxValue,
      @NonNull TextView textViewMinValue, @NonNull TextView textViewOverview,
      @NonNull TextView textViewUnit, @NonNull View view3) {
    this.rootView = rootView;
    this.currentValueTextView = currentValueTextView;
    this.editTextValue = editTextValue;
    this.guideline34 = guideline34;
    this.imageViewApply = imageViewApply;
    this.imageViewShowMore = imageViewShowMore;
    this.linearLayout7 = linearLayout7;
    this.textViewDescription = textViewDescription;
    this.textViewMaxValue = textViewMaxValue;
    this.textViewMinValue = textViewMinValue;
    this.textViewOverview = textViewOverview;
    this.textViewUnit = textViewUnit;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfigurationIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfigurationIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView runs below when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_configuration_integer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfigurationIntegerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in declaration order. The first null breaks out with id still set, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.current_value_text_view;
      TextView currentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTextView == null) {
        break missingId;
      }

      // The result is cast to EditText on assignment, so a view with this id of another class
      // throws ClassCastException here, not the missing-view error.
      id = R.id.edit_text_value;
      EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      // Example: if current_value_text_view and edit_text_value resolve but guideline34 does not,
      // id equals R.id.guideline34 at the break. The message then ends with that id's resource
      // name.
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.image_view_apply;
      ImageView imageViewApply = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApply == null) {
        break missingId;
      }

      id = R.id.image_view_show_more;
      ImageView imageViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowMore == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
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

      id = R.id.text_view_overview;
      TextView textViewOverview = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverview == null) {
        break missingId;
      }

      id = R.id.text_view_unit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null, which is what allows
      // every field to be @NonNull. The cast throws ClassCastException unless the root is a
      // ScrollView.
      return new BottomSheetConfigurationIntegerBinding((ScrollView) rootView, currentValueTextView,
          editTextValue, guideline34, imageViewApply, imageViewShowMore, linearLayout7,
          textViewDescription, textViewMaxValue, textViewMinValue, textViewOverview, textViewUnit,
          view3);
    }
    // getResourceName turns the int id into a package:type/name string. It throws
    // Resources.NotFoundException if the id is not found in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
