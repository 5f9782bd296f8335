/*
 * Binds the trigger sensor bottom sheet layout to typed public fields; its root FrameLayout also
 * serves as the containerDimmer view. inflate turns the layout resource into views and hands the
 * root to bind. bind looks up each required child by id in a fixed order, and the private
 * constructor stores the results. Six FrameLayout containers are each paired by name with an
 * ImageView sign, beside a header, a description text, a divider, a card, a LinearLayout of
 * conditions and a TouchInterceptorLayout. Any absent id ends bind with a NullPointerException
 * naming that id, so a constructed binding has no null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;

/**
 * Holds one final reference per view; the fields are set only in the private constructor, which
 * only bind calls.
 */
public final class FragmentTriggerSensorBottomSheetBinding implements ViewBinding {
  /**
   * Same object as containerDimmer; typed as FrameLayout so getRoot needs no cast.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout conditionsContainer;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull public final FrameLayout containerDimmer;

  @NonNull public final View divider;

  @NonNull public final FrameLayout equalContainer;

  /**
   * Paired by name with equalContainer; the other five signs follow the same container and sign
   * pattern.
   */
  @NonNull public final ImageView equalsSign;

  @NonNull public final FrameLayout greaterContainer;

  @NonNull public final FrameLayout greaterOrEqualContainer;

  @NonNull public final ImageView greaterOrEqualSign;

  @NonNull public final ImageView greaterSign;

  @NonNull public final TextView headerText;

  @NonNull public final CardView interceptorCard;

  @NonNull public final FrameLayout lessContainer;

  @NonNull public final FrameLayout lessOrEqualContainer;

  @NonNull public final ImageView lessOrEqualSign;

  @NonNull public final ImageView lessSign;

  @NonNull public final TextView mathSignDescription;

  @NonNull public final FrameLayout notEqualContainer;

  @NonNull public final ImageView notEqualSign;

  /**
   * Typed with the app's own TouchInterceptorLayout class; the assignment in bind casts the found
   * view, so the layout must use that class for this id or bind throws ClassCastException.
   */
  @NonNull public final TouchInterceptorLayout valueTrackerContainer;

  /**
   * The argument order matches the field order and the call in bind. Many parameters share
   * FrameLayout or ImageView types, so a swap would compile but store the wrong view.
   */
  private FragmentTriggerSensorBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout conditionsContainer, @NonNull FrameLayout containerDimmer,
      @NonNull View divider, @NonNull FrameLayout equalContainer, @NonNull ImageView equalsSign,
      @NonNull FrameLayout greaterContainer, @NonNull FrameLayout greaterOrEqualContainer,
      @NonNull ImageView greaterOrEqualSign, @NonNull ImageView greaterSign,
      @NonNull TextView headerText, @NonNull CardView interceptorCard,
      @NonNull FrameLayout lessContainer, @NonNull FrameLayout lessOrEqualContainer,
      @NonNull ImageView lessOrEqualSign, @NonNull ImageView lessSign,
      @NonNull TextView mathSignDescription, @NonNull FrameLayout notEqualContainer,
      @NonNull ImageView notEqualSign, @NonNull TouchInterceptorLayout valueTrackerContainer) {
    this.rootView = rootView;
    this.conditionsContainer = conditionsContainer;
    this.containerDimmer = containerDimmer;
    this.divider = divider;
    this.equalContainer = equalContainer;
    this.equalsSign = equalsSign;
    this.greaterContainer = greaterContainer;
    this.greaterOrEqualContainer = greaterOrEqualContainer;
    this.greaterOrEqualSign = greaterOrEqualSign;
    this.greaterSign = greaterSign;
    this.headerText = headerText;
    this.interceptorCard = interceptorCard;
    this.lessContainer = lessContainer;
    this.lessOrEqualContainer = lessOrEqualContainer;
    this.lessOrEqualSign = lessOrEqualSign;
    this.lessSign = lessSign;
    this.mathSignDescription = mathSignDescription;
    this.notEqualContainer = notEqualContainer;
    this.notEqualSign = notEqualSign;
    this.valueTrackerContainer = valueTrackerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriggerSensorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriggerSensorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root and not parent, which only
    // lends layout params here.
    View root = inflater.inflate(R.layout.fragment_trigger_sensor_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriggerSensorBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the exception after the block can name the one that failed.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.conditions_container;
      LinearLayout conditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionsContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so containerDimmer can never be the view reported
      // missing. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.equal_container;
      FrameLayout equalContainer = ViewBindings.findChildViewById(rootView, id);
      if (equalContainer == null) {
        break missingId;
      }

      id = R.id.equals_sign;
      ImageView equalsSign = ViewBindings.findChildViewById(rootView, id);
      if (equalsSign == null) {
        break missingId;
      }

      id = R.id.greater_container;
      FrameLayout greaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (greaterContainer == null) {
        break missingId;
      }

      id = R.id.greater_or_equal_container;
      FrameLayout greaterOrEqualContainer = ViewBindings.findChildViewById(rootView, id);
      if (greaterOrEqualContainer == null) {
        break missingId;
      }

      id = R.id.greater_or_equal_sign;
      ImageView greaterOrEqualSign = ViewBindings.findChildViewById(rootView, id);
      if (greaterOrEqualSign == null) {
        break missingId;
      }

      id = R.id.greater_sign;
      ImageView greaterSign = ViewBindings.findChildViewById(rootView, id);
      if (greaterSign == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.interceptor_card;
      CardView interceptorCard = ViewBindings.findChildViewById(rootView, id);
      if (interceptorCard == null) {
        break missingId;
      }

      id = R.id.less_container;
      FrameLayout lessContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessContainer == null) {
        break missingId;
      }

      id = R.id.less_or_equal_container;
      FrameLayout lessOrEqualContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessOrEqualContainer == null) {
        break missingId;
      }

      id = R.id.less_or_equal_sign;
      ImageView lessOrEqualSign = ViewBindings.findChildViewById(rootView, id);
      if (lessOrEqualSign == null) {
        break missingId;
      }

      id = R.id.less_sign;
      ImageView lessSign = ViewBindings.findChildViewById(rootView, id);
      if (lessSign == null) {
        break missingId;
      }

      id = R.id.math_sign_description;
      TextView mathSignDescription = ViewBindings.findChildViewById(rootView, id);
      if (mathSignDescription == null) {
        break missingId;
      }

      id = R.id.not_equal_container;
      FrameLayout notEqualContainer = ViewBindings.findChildViewById(rootView, id);
      if (notEqualContainer == null) {
        break missingId;
      }

      id = R.id.not_equal_sign;
      ImageView notEqualSign = ViewBindings.findChildViewById(rootView, id);
      if (notEqualSign == null) {
        break missingId;
      }

      id = R.id.value_tracker_container;
      TouchInterceptorLayout valueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueTrackerContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again for the
      // rootView argument.
      return new FragmentTriggerSensorBottomSheetBinding((FrameLayout) rootView,
          conditionsContainer, containerDimmer, divider, equalContainer, equalsSign,
          greaterContainer, greaterOrEqualContainer, greaterOrEqualSign, greaterSign, headerText,
          interceptorCard, lessContainer, lessOrEqualContainer, lessOrEqualSign, lessSign,
          mathSignDescription, notEqualContainer, notEqualSign, valueTrackerContainer);
    }
    // id still holds the failed lookup, so only the first missing view in lookup order is named.
    // For example, with both less_sign and not_equal_sign absent, the message names less_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
