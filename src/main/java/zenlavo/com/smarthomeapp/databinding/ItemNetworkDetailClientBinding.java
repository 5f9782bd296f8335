/*
 * Holds a detail row for one network client: a LinearLayout root with a channel text, a RoundView
 * and a MAC text. Both inflate overloads lead to bind, which requires all three children in a
 * fixed order. Only then does bind create the holder, whose fields stay fixed for its lifetime.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.RoundView;

public final class ItemNetworkDetailClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelTextView;

  /**
   * The view under download_round_view must be a RoundView or a subclass for the typed lookup in
   * bind to hold.
   */
  @NonNull
  public final RoundView downloadRoundView;

  @NonNull
  public final TextView macTextView;

  private ItemNetworkDetailClientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelTextView, @NonNull RoundView downloadRoundView,
      @NonNull TextView macTextView) {
    this.rootView = rootView;
    this.channelTextView = channelTextView;
    this.downloadRoundView = downloadRoundView;
    this.macTextView = macTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDetailClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDetailClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means parent is only read for layout parameters
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.item_network_detail_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDetailClientBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Lookups run channel, RoundView, MAC, and the first null ends the search. If only
    // mac_text_view is absent, the first two succeed and the message names mac_text_view.
    missingId: {
      id = R.id.channel_text_view;
      TextView channelTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTextView == null) {
        break missingId;
      }

      id = R.id.download_round_view;
      RoundView downloadRoundView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoundView == null) {
        break missingId;
      }

      id = R.id.mac_text_view;
      TextView macTextView = ViewBindings.findChildViewById(rootView, id);
      if (macTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all three lookups succeed.
      return new ItemNetworkDetailClientBinding((LinearLayout) rootView, channelTextView,
          downloadRoundView, macTextView);
    }
    // Resolves the stored id to its package:type/entry name for the message; reached only through
    // one of the three breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
