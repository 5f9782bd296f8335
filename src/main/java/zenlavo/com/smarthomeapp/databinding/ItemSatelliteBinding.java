/*
 * Binds the item_satellite layout to typed view references. inflate builds the view tree from the
 * layout resource, attaches it to a parent if asked, and hands the root to bind. bind looks up
 * eleven required children by id and stores them, together with the root ConstraintLayout, in
 * final fields. Each lookup runs once, so code that reads the fields later never searches the tree
 * again. If any child cannot be found, bind throws and no partial binding is returned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.RoundView;

public final class ItemSatelliteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectedDevices;

  @NonNull
  public final RoundView downloadRoundView;

  @NonNull
  public final TextView fiveRssiTextView;

  /**
   * The three guidelines are captured like any other child, and bind requires each one, so a
   * layout without them cannot be bound.
   */
  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final TextView ipTextView;

  @NonNull
  public final TextView macTextView;

  @NonNull
  public final TextView parentTextView;

  /**
   * The binding only locates this nested list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerViewDevices;

  @NonNull
  public final TextView twoRssiTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after its lookup succeeded.
   */
  private ItemSatelliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectedDevices, @NonNull RoundView downloadRoundView,
      @NonNull TextView fiveRssiTextView, @NonNull Guideline guideline39,
      @NonNull Guideline guideline40, @NonNull Guideline guideline42, @NonNull TextView ipTextView,
      @NonNull TextView macTextView, @NonNull TextView parentTextView,
      @NonNull RecyclerView recyclerViewDevices, @NonNull TextView twoRssiTextView) {
    this.rootView = rootView;
    this.connectedDevices = connectedDevices;
    this.downloadRoundView = downloadRoundView;
    this.fiveRssiTextView = fiveRssiTextView;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.ipTextView = ipTextView;
    this.macTextView = macTextView;
    this.parentTextView = parentTextView;
    this.recyclerViewDevices = recyclerViewDevices;
    this.twoRssiTextView = twoRssiTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to derive layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. Attaching is done
    // by hand below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSatelliteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.connected_devices;
      TextView connectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevices == null) {
        break missingId;
      }

      id = R.id.download_round_view;
      RoundView downloadRoundView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoundView == null) {
        break missingId;
      }

      id = R.id.five_rssi_text_view;
      TextView fiveRssiTextView = ViewBindings.findChildViewById(rootView, id);
      if (fiveRssiTextView == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.ip_text_view;
      TextView ipTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipTextView == null) {
        break missingId;
      }

      id = R.id.mac_text_view;
      TextView macTextView = ViewBindings.findChildViewById(rootView, id);
      if (macTextView == null) {
        break missingId;
      }

      id = R.id.parent_text_view;
      TextView parentTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_devices;
      RecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevices == null) {
        break missingId;
      }

      id = R.id.two_rssi_text_view;
      TextView twoRssiTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoRssiTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSatelliteBinding((ConstraintLayout) rootView, connectedDevices,
          downloadRoundView, fiveRssiTextView, guideline39, guideline40, guideline42, ipTextView,
          macTextView, parentTextView, recyclerViewDevices, twoRssiTextView);
    }
    // Example: connected_devices is found but download_round_view is not. id then still holds
    // download_round_view, getResourceName turns it into a package:id/download_round_view name,
    // and the message reports that view. Lookups run in field order, so only the first missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
