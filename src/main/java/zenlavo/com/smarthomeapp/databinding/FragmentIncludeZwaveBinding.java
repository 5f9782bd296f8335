/*
 * Holds typed references to the views of the fragment_include_zwave layout, a ConstraintLayout
 * root with eleven required children. These cover header and instruction texts, a search button, a
 * timer area, a found-device card with icon and title, a RecyclerView and a logo. It has the same
 * shape as the Zigbee binding but no assign-to-room button. The inflate overloads build the tree
 * and hand its root to bind. bind checks the ids in declaration order and constructs the binding
 * only when all eleven resolve, otherwise throwing NullPointerException with the first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentIncludeZwaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, as is timerContainer, so callers must cast before using anything beyond View
   * methods.
   */
  @NonNull
  public final View circleZwaveEmblem;

  @NonNull
  public final CardView foundDeviceContainer;

  @NonNull
  public final ImageView foundDeviceIcon;

  @NonNull
  public final TextView foundDeviceTitle;

  /**
   * Left without adapter or layout manager here; the holder of the binding has to attach both for
   * the list to show items.
   */
  @NonNull
  public final RecyclerView foundDevicesRecyclerView;

  @NonNull
  public final TextView includeExcludeHeader;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final View timerContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView zwaveLogo;

  /**
   * Private; bind is the only caller and reaches it only after all eleven lookups return non-null
   * views.
   */
  private FragmentIncludeZwaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleZwaveEmblem, @NonNull CardView foundDeviceContainer,
      @NonNull ImageView foundDeviceIcon, @NonNull TextView foundDeviceTitle,
      @NonNull RecyclerView foundDevicesRecyclerView, @NonNull TextView includeExcludeHeader,
      @NonNull TextView instructionText, @NonNull Button searchButton,
      @NonNull View timerContainer, @NonNull TextView timerText, @NonNull ImageView zwaveLogo) {
    this.rootView = rootView;
    this.circleZwaveEmblem = circleZwaveEmblem;
    this.foundDeviceContainer = foundDeviceContainer;
    this.foundDeviceIcon = foundDeviceIcon;
    this.foundDeviceTitle = foundDeviceTitle;
    this.foundDevicesRecyclerView = foundDevicesRecyclerView;
    this.includeExcludeHeader = includeExcludeHeader;
    this.instructionText = instructionText;
    this.searchButton = searchButton;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.zwaveLogo = zwaveLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without
   * container layout params.
   */
  @NonNull
  public static FragmentIncludeZwaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncludeZwaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. The actual
    // add happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_include_zwave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if every view up to the search button is found but timer_container is absent, id
   * equals R.id.timer_container at the break, and the timer text and logo lookups are skipped.
   */
  @NonNull
  public static FragmentIncludeZwaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last tried id names it in the exception.
    int id;
    missingId: {
      id = R.id.circle_zwave_emblem;
      View circleZwaveEmblem = ViewBindings.findChildViewById(rootView, id);
      if (circleZwaveEmblem == null) {
        break missingId;
      }

      id = R.id.found_device_container;
      CardView foundDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceContainer == null) {
        break missingId;
      }

      // Icon and title ids come from zenlavo.com.stcmobile.R, not this package's R; both must stay
      // in that resource set.
      id = zenlavo.com.stcmobile.R.id.found_device_icon;
      ImageView foundDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceIcon == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.found_device_title;
      TextView foundDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceTitle == null) {
        break missingId;
      }

      id = R.id.found_devices_recycler_view;
      RecyclerView foundDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foundDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_exclude_header;
      TextView includeExcludeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludeHeader == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.timer_container;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.zwave_logo;
      ImageView zwaveLogo = ViewBindings.findChildViewById(rootView, id);
      if (zwaveLogo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // instead of returning a binding.
      return new FragmentIncludeZwaveBinding((ConstraintLayout) rootView, circleZwaveEmblem,
          foundDeviceContainer, foundDeviceIcon, foundDeviceTitle, foundDevicesRecyclerView,
          includeExcludeHeader, instructionText, searchButton, timerContainer, timerText,
          zwaveLogo);
    }
    // The id is turned into its package:type/entry resource name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
