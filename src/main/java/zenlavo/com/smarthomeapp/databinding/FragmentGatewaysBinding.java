/*
 * Binds the gateways list layout, whose root is a SwipeRefreshLayout holding a search view, a
 * RecyclerView, three buttons, a progress bar and several other views. The inflate overloads
 * create the layout and call bind. bind looks up the children by id in a fixed order, takes the
 * root itself for swipeToRefreshLayout, and passes everything to the private constructor. The
 * first missing id ends binding with a NullPointerException that names it. All fields are final
 * and set once.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentGatewaysBinding implements ViewBinding {
  /**
   * The same object as swipeToRefreshLayout, because bind fills both from the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View devider;

  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final RecyclerView gatewaysRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button iotChannelButton;

  @NonNull
  public final Button iotEnergyButton;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final TextView myHomesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Public alias of the root; refresh behaviour set through it applies to getRoot() as well.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Typed FrameLayout here, so the view with this id in the layout must be a FrameLayout or one of
   * its subclasses.
   */
  @NonNull
  public final FrameLayout view;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private FragmentGatewaysBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View devider,
      @NonNull TextView explanationTextView, @NonNull RecyclerView gatewaysRecyclerView,
      @NonNull ImageView imageView, @NonNull Button iotChannelButton,
      @NonNull Button iotEnergyButton, @NonNull LinearLayout linearLayout3,
      @NonNull Button logOutButton, @NonNull TextView myHomesTv, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.devider = devider;
    this.explanationTextView = explanationTextView;
    this.gatewaysRecyclerView = gatewaysRecyclerView;
    this.imageView = imageView;
    this.iotChannelButton = iotChannelButton;
    this.iotEnergyButton = iotEnergyButton;
    this.linearLayout3 = linearLayout3;
    this.logOutButton = logOutButton;
    this.myHomesTv = myHomesTv;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_gateways, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewaysBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves the failing one in place. For
      // example, a missing search_view after ten successful lookups makes the message name
      // search_view, and view is never checked.
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.explanation_text_view;
      TextView explanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextView == null) {
        break missingId;
      }

      id = R.id.gateways_recycler_view;
      RecyclerView gatewaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gatewaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iot_channel_button;
      Button iotChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (iotChannelButton == null) {
        break missingId;
      }

      id = R.id.iot_energy_button;
      Button iotEnergyButton = ViewBindings.findChildViewById(rootView, id);
      if (iotEnergyButton == null) {
        break missingId;
      }

      // The lookup searches only descendants of the root, so this id must sit on a child view, not
      // on the root.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.my_homes_tv;
      TextView myHomesTv = ViewBindings.findChildViewById(rootView, id);
      if (myHomesTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The result is the appcompat SearchView class; a platform SearchView under this id would
      // throw ClassCastException here.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Taken from the root with a cast, because findChildViewById never matches the root it
      // starts from.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentGatewaysBinding((SwipeRefreshLayout) rootView, devider, explanationTextView,
          gatewaysRecyclerView, imageView, iotChannelButton, iotEnergyButton, linearLayout3,
          logOutButton, myHomesTv, progressBar, searchView, swipeToRefreshLayout, view);
    }
    // Converts the failed int id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
