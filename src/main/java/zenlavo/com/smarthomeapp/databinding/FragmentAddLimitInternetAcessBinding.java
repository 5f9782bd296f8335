/*
 * Builds typed references to the fragment_add_limit_internet_acess layout, whose root is a
 * ScrollViewDisableable. It also wraps an included time picker in its own RoundTimePickerBinding.
 * bind walks the ids in order: for the include it finds the container view and hands it to
 * RoundTimePickerBinding.bind. The scrollView field is not looked up but taken from the root
 * itself. Any missing id stops the walk and throws a NullPointerException that names it. Otherwise
 * the text views, save button, RecyclerView and nested binding end up in public final fields.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.ScrollViewDisableable;

public final class FragmentAddLimitInternetAcessBinding implements ViewBinding {
  @NonNull
  private final ScrollViewDisableable rootView;

  /**
   * A nested binding rather than a plain view, so the picker's inner views are reached through it.
   * It is created only if the include container with id include_time_picker exists.
   */
  @NonNull
  public final RoundTimePickerBinding includeTimePicker;

  @NonNull
  public final TextView internetBlockedDescTv;

  @NonNull
  public final Button saveOrCloseButton;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final ScrollViewDisableable scrollView;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView vDeviceName;

  @NonNull
  public final RecyclerView vLimits;

  private FragmentAddLimitInternetAcessBinding(@NonNull ScrollViewDisableable rootView,
      @NonNull RoundTimePickerBinding includeTimePicker,
      @NonNull TextView internetBlockedDescTv, @NonNull Button saveOrCloseButton,
      @NonNull ScrollViewDisableable scrollView, @NonNull TextView tvWelcome,
      @NonNull TextView vDeviceName, @NonNull RecyclerView vLimits) {
    this.rootView = rootView;
    this.includeTimePicker = includeTimePicker;
    this.internetBlockedDescTv = internetBlockedDescTv;
    this.saveOrCloseButton = saveOrCloseButton;
    this.scrollView = scrollView;
    this.tvWelcome = tvWelcome;
    this.vDeviceName = vDeviceName;
    this.vLimits = vLimits;
  }

  @Override
  @NonNull
  public ScrollViewDisableable getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLimitInternetAcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Does not attach during inflation and only calls addView when attachToParent is true, which
   * needs a non-null parent. bind then validates every required id before returning.
   */
  @NonNull
  public static FragmentAddLimitInternetAcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_limit_internet_acess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLimitInternetAcessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup so that it holds the missing one at the break. No id is
    // assigned for scrollView, so that step can never trigger the break.
    missingId: {
      id = R.id.include_time_picker;
      View includeTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeTimePicker == null) {
        break missingId;
      }
      // Runs immediately after the container is found, so a problem inside the included layout
      // surfaces from RoundTimePickerBinding.bind before the later ids here are checked.
      RoundTimePickerBinding binding_includeTimePicker = RoundTimePickerBinding.bind(includeTimePicker);

      id = R.id.internet_blocked_desc_tv;
      TextView internetBlockedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (internetBlockedDescTv == null) {
        break missingId;
      }

      id = R.id.saveOrCloseButton;
      Button saveOrCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrCloseButton == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for. A root that is not a
      // ScrollViewDisableable throws ClassCastException here, before tvWelcome is looked up.
      ScrollViewDisableable scrollView = (ScrollViewDisableable) rootView;

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.vDeviceName;
      TextView vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.vLimits;
      RecyclerView vLimits = ViewBindings.findChildViewById(rootView, id);
      if (vLimits == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, so getRoot() and
      // scrollView return the same view.
      return new FragmentAddLimitInternetAcessBinding((ScrollViewDisableable) rootView,
          binding_includeTimePicker, internetBlockedDescTv, saveOrCloseButton, scrollView,
          tvWelcome, vDeviceName, vLimits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
