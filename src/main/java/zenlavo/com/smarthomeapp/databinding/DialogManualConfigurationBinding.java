/*
 * Collects the root ConstraintLayout and ten child views of the dialog_manual_configuration
 * layout: an apply image, number and value text fields, two guidelines, three radio buttons, a
 * size radio group and a title. bind assigns each id before its lookup, so when a lookup fails the
 * code after the labelled block can turn that id into the exception message. The constructor is
 * reached only once all ten lookups succeed, so a constructed holder never has a null field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class DialogManualConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than Button, so only View-level listeners and image methods are
   * available on it.
   */
  @NonNull
  public final ImageView buttonApply;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextValue;

  /**
   * The two guidelines only position other views, but they are still required: a layout without
   * them makes bind throw.
   */
  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  /**
   * The fields are in alphabetical order (four, one, two), so this order says nothing about how
   * the buttons are arranged within sizeRadioGroup.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonFourBits;

  @NonNull
  public final AppCompatRadioButton radioButtonOneBit;

  @NonNull
  public final AppCompatRadioButton radioButtonTwoBits;

  @NonNull
  public final RadioGroup sizeRadioGroup;

  @NonNull
  public final TextView title;

  private DialogManualConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonApply, @NonNull EditText editTextNumber,
      @NonNull EditText editTextValue, @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull AppCompatRadioButton radioButtonFourBits,
      @NonNull AppCompatRadioButton radioButtonOneBit,
      @NonNull AppCompatRadioButton radioButtonTwoBits, @NonNull RadioGroup sizeRadioGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.editTextNumber = editTextNumber;
    this.editTextValue = editTextValue;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.radioButtonFourBits = radioButtonFourBits;
    this.radioButtonOneBit = radioButtonOneBit;
    this.radioButtonTwoBits = radioButtonTwoBits;
    this.sizeRadioGroup = sizeRadioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the ConstraintLayout root. Attaching is done only
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manual_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_apply;
      ImageView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_value;
      EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      // Guidelines are found by the same id lookup as every other view. Because the result is
      // assigned to a Guideline variable, a view with this id of another type fails with
      // ClassCastException rather than with the missing-view message.
      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.radio_button_four_bits;
      AppCompatRadioButton radioButtonFourBits = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFourBits == null) {
        break missingId;
      }

      id = R.id.radio_button_one_bit;
      AppCompatRadioButton radioButtonOneBit = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOneBit == null) {
        break missingId;
      }

      id = R.id.radio_button_two_bits;
      AppCompatRadioButton radioButtonTwoBits = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwoBits == null) {
        break missingId;
      }

      // sizeRadioGroup is checked after its three buttons. This order only decides which id the
      // exception reports when several views are absent.
      id = R.id.size_radio_group;
      RadioGroup sizeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sizeRadioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The three radio buttons
      // share a type, so swapping them would compile but bind the wrong buttons to the fields.
      return new DialogManualConfigurationBinding((ConstraintLayout) rootView, buttonApply,
          editTextNumber, editTextValue, guideline32, guideline33, radioButtonFourBits,
          radioButtonOneBit, radioButtonTwoBits, sizeRadioGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
