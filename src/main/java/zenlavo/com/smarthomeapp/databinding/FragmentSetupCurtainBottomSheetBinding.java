/*
 * Wraps the inflated curtain setup bottom-sheet layout and keeps direct references to its views,
 * so callers reach them as fields instead of looking them up again. Either inflate overload builds
 * the view tree from R.layout.fragment_setup_curtain_bottom_sheet and hands it to bind. bind looks
 * up the nine required children in a fixed order and builds an instance only when every one is
 * found. The first missing ID stops binding with a NullPointerException naming that resource, and
 * since all fields are final, an instance keeps exactly the views found at bind time.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.TouchInterceptorLayout;

public final class FragmentSetupCurtainBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerDimmer;

  @NonNull
  public final LinearLayout dimmerDataContainer;

  @NonNull
  public final TouchInterceptorLayout durationValueTrackerContainer;

  @NonNull
  public final TextView durationValueTv;

  @NonNull
  public final ImageButton fiftyButton;

  @NonNull
  public final ImageButton hundredButton;

  @NonNull
  public final TextView labelDurationTitle;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TouchInterceptorLayout valueTrackerContainer;

  @NonNull
  public final ImageButton zeroButton;

  private FragmentSetupCurtainBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDimmer, @NonNull LinearLayout dimmerDataContainer,
      @NonNull TouchInterceptorLayout durationValueTrackerContainer,
      @NonNull TextView durationValueTv, @NonNull ImageButton fiftyButton,
      @NonNull ImageButton hundredButton, @NonNull TextView labelDurationTitle,
      @NonNull TextView valueTextView, @NonNull TouchInterceptorLayout valueTrackerContainer,
      @NonNull ImageButton zeroButton) {
    this.rootView = rootView;
    this.containerDimmer = containerDimmer;
    this.dimmerDataContainer = dimmerDataContainer;
    this.durationValueTrackerContainer = durationValueTrackerContainer;
    this.durationValueTv = durationValueTv;
    this.fiftyButton = fiftyButton;
    this.hundredButton = hundredButton;
    this.labelDurationTitle = labelDurationTitle;
    this.valueTextView = valueTextView;
    this.valueTrackerContainer = valueTrackerContainer;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCurtainBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupCurtainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // parameters for that parent without adding it. Attachment happens only on request below, and
    // then parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_setup_curtain_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCurtainBottomSheetBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below. The order of the checks decides which ID is reported when several views are
    // absent.
    missingId: {
      id = R.id.dimmer_data_container;
      LinearLayout dimmerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimmerDataContainer == null) {
        break missingId;
      }

      id = R.id.duration_value_tracker_container;
      TouchInterceptorLayout durationValueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTrackerContainer == null) {
        break missingId;
      }

      // This ID comes from zenlavo.com.stcmobile.R rather than the app's own R class, so the
      // layout must use an ID that resolves to that resource.
      id = zenlavo.com.stcmobile.R.id.duration_value_tv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.fifty_button;
      ImageButton fiftyButton = ViewBindings.findChildViewById(rootView, id);
      if (fiftyButton == null) {
        break missingId;
      }

      id = R.id.hundred_button;
      ImageButton hundredButton = ViewBindings.findChildViewById(rootView, id);
      if (hundredButton == null) {
        break missingId;
      }

      id = R.id.label_duration_title;
      TextView labelDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelDurationTitle == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.value_tracker_container;
      TouchInterceptorLayout valueTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueTrackerContainer == null) {
        break missingId;
      }

      id = R.id.zero_button;
      ImageButton zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. Its ID is never
      // checked.
      FrameLayout containerDimmer = (FrameLayout) rootView;

      return new FragmentSetupCurtainBottomSheetBinding((FrameLayout) rootView, containerDimmer,
          dimmerDataContainer, durationValueTrackerContainer, durationValueTv, fiftyButton,
          hundredButton, labelDurationTitle, valueTextView, valueTrackerContainer, zeroButton);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message ends in something like id/zero_button instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
