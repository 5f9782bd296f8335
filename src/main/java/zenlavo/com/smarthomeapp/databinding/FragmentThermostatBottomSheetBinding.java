/*
 * Holds typed references to the views of the thermostat bottom-sheet layout, so screen code can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which finds
 * each child by id and calls the private constructor only when all thirty-three are present.
 * Instances keep no state beyond these final references, and bind fails fast with an exception
 * naming the first id it cannot find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentThermostatBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot. bind casts the passed view
   * to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The paired image and text fields (apply, auto, auto high, auto low, cool, fan only, heat,
   * high, low, medium) each map one id. The binding itself only stores them and sets no listeners,
   * text or state on any of them.
   */
  @NonNull
  public final ImageView applyImageView;

  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final ImageView autoHighImageView;

  @NonNull
  public final TextView autoHighTextView;

  @NonNull
  public final ImageView autoImageView;

  @NonNull
  public final ImageView autoLowImageView;

  @NonNull
  public final TextView autoLowTextView;

  @NonNull
  public final TextView autoTextView;

  @NonNull
  public final ImageView coolImageView;

  @NonNull
  public final TextView coolTextView;

  /**
   * Declared as EditText rather than TextView, so the layout element with this id must be an
   * EditText or a subclass, and callers get its editable-text API directly.
   */
  @NonNull
  public final EditText currentTemperatureTextView;

  @NonNull
  public final ImageView fanOnlyImageView;

  @NonNull
  public final TextView fanOnlyTextView;

  /**
   * Guidelines are constraint anchors with no content, yet bind still treats each one as required.
   * Removing any of the seven from the layout makes bind throw, even though nothing else in this
   * class reads them.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView heatImageView;

  @NonNull
  public final TextView heatTextView;

  @NonNull
  public final ImageView highImageView;

  @NonNull
  public final TextView highTextView;

  @NonNull
  public final ImageView lowImageView;

  @NonNull
  public final TextView lowTextView;

  @NonNull
  public final ImageView mediumImageView;

  @NonNull
  public final TextView mediumTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView temperatureTitle;

  @NonNull
  public final ImageView turnOnImageView;

  @NonNull
  public final TextView turnStatusTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The order of the arguments must match the call in bind exactly: many neighbouring parameters
   * share a type, so swapping two of them would compile and silently bind the wrong view.
   */
  private FragmentThermostatBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView applyImageView, @NonNull TextView applyTextView,
      @NonNull ImageView autoHighImageView, @NonNull TextView autoHighTextView,
      @NonNull ImageView autoImageView, @NonNull ImageView autoLowImageView,
      @NonNull TextView autoLowTextView, @NonNull TextView autoTextView,
      @NonNull ImageView coolImageView, @NonNull TextView coolTextView,
      @NonNull EditText currentTemperatureTextView, @NonNull ImageView fanOnlyImageView,
      @NonNull TextView fanOnlyTextView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView heatImageView, @NonNull TextView heatTextView,
      @NonNull ImageView highImageView, @NonNull TextView highTextView,
      @NonNull ImageView lowImageView, @NonNull TextView lowTextView,
      @NonNull ImageView mediumImageView, @NonNull TextView mediumTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView temperature,
      @NonNull TextView temperatureTitle, @NonNull ImageView turnOnImageView,
      @NonNull TextView turnStatusTextView) {
    this.rootView = rootView;
    this.applyImageView = applyImageView;
    this.applyTextView = applyTextView;
    this.autoHighImageView = autoHighImageView;
    this.autoHighTextView = autoHighTextView;
    this.autoImageView = autoImageView;
    this.autoLowImageView = autoLowImageView;
    this.autoLowTextView = autoLowTextView;
    this.autoTextView = autoTextView;
    this.coolImageView = coolImageView;
    this.coolTextView = coolTextView;
    this.currentTemperatureTextView = currentTemperatureTextView;
    this.fanOnlyImageView = fanOnlyImageView;
    this.fanOnlyTextView = fanOnlyTextView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.heatImageView = heatImageView;
    this.heatTextView = heatTextView;
    this.highImageView = highImageView;
    this.highTextView = highTextView;
    this.lowImageView = lowImageView;
    this.lowTextView = lowTextView;
    this.mediumImageView = mediumImageView;
    this.mediumTextView = mediumTextView;
    this.progressBar = progressBar;
    this.temperature = temperature;
    this.temperatureTitle = temperatureTitle;
    this.turnOnImageView = turnOnImageView;
    this.turnStatusTextView = turnStatusTextView;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. The return type is narrower than the
   * interface's View, so callers can use it as a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from. It suits callers that attach the view themselves.
   */
  @NonNull
  public static FragmentThermostatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThermostatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is always false, so the inflater can build the
    // root's LayoutParams from it while attaching stays under this method's control. Because
    // addView runs before bind, a bind failure leaves the view already added to the parent.
    View root = inflater.inflate(R.layout.fragment_thermostat_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThermostatBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it; reaching
    // the return means all thirty-three children were found. For example, if the layout lacked
    // apply_text_view, the first lookup would succeed and the second would break with id holding
    // R.id.apply_text_view, so no later id would be checked.
    missingId: {
      id = R.id.apply_image_view;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view with the right id but the wrong class throws ClassCastException instead of reaching
      // the missing-id message.
      ImageView applyImageView = ViewBindings.findChildViewById(rootView, id);
      if (applyImageView == null) {
        break missingId;
      }

      id = R.id.apply_text_view;
      TextView applyTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.auto_high_image_view;
      ImageView autoHighImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoHighImageView == null) {
        break missingId;
      }

      id = R.id.auto_high_text_view;
      TextView autoHighTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoHighTextView == null) {
        break missingId;
      }

      id = R.id.auto_image_view;
      ImageView autoImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoImageView == null) {
        break missingId;
      }

      id = R.id.auto_low_image_view;
      ImageView autoLowImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoLowImageView == null) {
        break missingId;
      }

      id = R.id.auto_low_text_view;
      TextView autoLowTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoLowTextView == null) {
        break missingId;
      }

      id = R.id.auto_text_view;
      TextView autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.cool_image_view;
      ImageView coolImageView = ViewBindings.findChildViewById(rootView, id);
      if (coolImageView == null) {
        break missingId;
      }

      id = R.id.cool_text_view;
      TextView coolTextView = ViewBindings.findChildViewById(rootView, id);
      if (coolTextView == null) {
        break missingId;
      }

      id = R.id.current_temperature_text_view;
      EditText currentTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.fan_only_image_view;
      ImageView fanOnlyImageView = ViewBindings.findChildViewById(rootView, id);
      if (fanOnlyImageView == null) {
        break missingId;
      }

      id = R.id.fan_only_text_view;
      TextView fanOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fanOnlyTextView == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.heat_image_view;
      ImageView heatImageView = ViewBindings.findChildViewById(rootView, id);
      if (heatImageView == null) {
        break missingId;
      }

      id = R.id.heat_text_view;
      TextView heatTextView = ViewBindings.findChildViewById(rootView, id);
      if (heatTextView == null) {
        break missingId;
      }

      id = R.id.high_image_view;
      ImageView highImageView = ViewBindings.findChildViewById(rootView, id);
      if (highImageView == null) {
        break missingId;
      }

      id = R.id.high_text_view;
      TextView highTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTextView == null) {
        break missingId;
      }

      id = R.id.low_image_view;
      ImageView lowImageView = ViewBindings.findChildViewById(rootView, id);
      if (lowImageView == null) {
        break missingId;
      }

      id = R.id.low_text_view;
      TextView lowTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTextView == null) {
        break missingId;
      }

      id = R.id.medium_image_view;
      ImageView mediumImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediumImageView == null) {
        break missingId;
      }

      id = R.id.medium_text_view;
      TextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperature_title;
      TextView temperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitle == null) {
        break missingId;
      }

      id = R.id.turn_on_image_view;
      ImageView turnOnImageView = ViewBindings.findChildViewById(rootView, id);
      if (turnOnImageView == null) {
        break missingId;
      }

      id = R.id.turn_status_text_view;
      TextView turnStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (turnStatusTextView == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after every lookup succeeds. A layout with a different
      // root type therefore passes all the checks above and fails here with a ClassCastException.
      return new FragmentThermostatBottomSheetBinding((FrameLayout) rootView, applyImageView,
          applyTextView, autoHighImageView, autoHighTextView, autoImageView, autoLowImageView,
          autoLowTextView, autoTextView, coolImageView, coolTextView, currentTemperatureTextView,
          fanOnlyImageView, fanOnlyTextView, guideline10, guideline11, guideline12, guideline13,
          guideline14, guideline8, guideline9, heatImageView, heatTextView, highImageView,
          highTextView, lowImageView, lowTextView, mediumImageView, mediumTextView, progressBar,
          temperature, temperatureTitle, turnOnImageView, turnStatusTextView);
    }
    // getResourceName turns the int id into its "package:id/entry_name" form, so the message names
    // the view, for example ending in ":id/apply_text_view". The id used is the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate ends in bind, so callers of either inflate method can get this exception too, not
    // only direct callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
