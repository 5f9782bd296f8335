/*
 * Binds the fragment_cyber_main layout to typed references: each required child view is found once
 * and kept in a public final field, and the RelativeLayout root is kept privately. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * the seventeen ids in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find. Because the constructor is private, every instance comes through bind, so
 * every public field of an existing binding refers to a found view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.RoundView;

/**
 * Every field is final and set only in the constructor, so a binding stays tied to the one view
 * tree it was built from; a new inflation needs a new binding.
 */
public final class FragmentCyberMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its RelativeLayout type
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fwUpdateStatusTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView securitySystem;

  @NonNull
  public final ImageView securitySystemCircle;

  @NonNull
  public final ImageView securitySystemImage;

  /**
   * Declared as the app's own RoundView class, so the view under stats_view must be a RoundView or
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundView statsView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final RelativeLayout threatsContainer;

  @NonNull
  public final ImageView threatsRoundCircle;

  @NonNull
  public final TextView threatsTv;

  @NonNull
  public final TextView totalThreatsBlockedCountTv;

  @NonNull
  public final TextView totalThreatsTv;

  @NonNull
  public final TextView trafficScanned;

  @NonNull
  public final ImageView trafficScannedCircle;

  @NonNull
  public final TextView trafficScannedCountTv;

  @NonNull
  public final TextView trafficScannedCountUnitTv;

  /**
   * Private, so only bind creates instances; it stores its arguments without checks and relies on
   * bind having already stopped on any missing view.
   */
  private FragmentCyberMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fwUpdateStatusTv, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView securitySystem,
      @NonNull ImageView securitySystemCircle, @NonNull ImageView securitySystemImage,
      @NonNull RoundView statsView, @NonNull RecyclerView suggestionsRecyclerView,
      @NonNull RelativeLayout threatsContainer, @NonNull ImageView threatsRoundCircle,
      @NonNull TextView threatsTv, @NonNull TextView totalThreatsBlockedCountTv,
      @NonNull TextView totalThreatsTv, @NonNull TextView trafficScanned,
      @NonNull ImageView trafficScannedCircle, @NonNull TextView trafficScannedCountTv,
      @NonNull TextView trafficScannedCountUnitTv) {
    this.rootView = rootView;
    this.fwUpdateStatusTv = fwUpdateStatusTv;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.securitySystem = securitySystem;
    this.securitySystemCircle = securitySystemCircle;
    this.securitySystemImage = securitySystemImage;
    this.statsView = statsView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.threatsContainer = threatsContainer;
    this.threatsRoundCircle = threatsRoundCircle;
    this.threatsTv = threatsTv;
    this.totalThreatsBlockedCountTv = totalThreatsBlockedCountTv;
    this.totalThreatsTv = totalThreatsTv;
    this.trafficScanned = trafficScanned;
    this.trafficScannedCircle = trafficScannedCircle;
    this.trafficScannedCountTv = trafficScannedCountTv;
    this.trafficScannedCountUnitTv = trafficScannedCountUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root element's layout_
   * attributes are not turned into layout params, so a caller adding the root to a container later
   * must supply them.
   */
  @NonNull
  public static FragmentCyberMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attachment is left to
    // the addView below, because inflating with attach set would return the parent rather than the
    // new root that bind expects. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cyber_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyberMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first lookup that returns null breaks straight to the throw after the
    // block and skips the rest, so only one missing view is ever reported, and the return inside
    // is reached only when all seventeen are found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.fw_update_status_tv;
      TextView fwUpdateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fwUpdateStatusTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_system;
      TextView securitySystem = ViewBindings.findChildViewById(rootView, id);
      if (securitySystem == null) {
        break missingId;
      }

      id = R.id.security_system_circle;
      ImageView securitySystemCircle = ViewBindings.findChildViewById(rootView, id);
      if (securitySystemCircle == null) {
        break missingId;
      }

      id = R.id.security_system_image;
      ImageView securitySystemImage = ViewBindings.findChildViewById(rootView, id);
      if (securitySystemImage == null) {
        break missingId;
      }

      id = R.id.stats_view;
      // Example: if stats_view is absent, the six lookups above succeed, id is left holding
      // R.id.stats_view, and the exception names stats_view while the ten later views are never
      // searched.
      RoundView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler_view;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.threats_container;
      RelativeLayout threatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (threatsContainer == null) {
        break missingId;
      }

      id = R.id.threats_round_circle;
      ImageView threatsRoundCircle = ViewBindings.findChildViewById(rootView, id);
      if (threatsRoundCircle == null) {
        break missingId;
      }

      id = R.id.threats_tv;
      TextView threatsTv = ViewBindings.findChildViewById(rootView, id);
      if (threatsTv == null) {
        break missingId;
      }

      id = R.id.total_threats_blocked_count_tv;
      TextView totalThreatsBlockedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalThreatsBlockedCountTv == null) {
        break missingId;
      }

      id = R.id.total_threats_tv;
      TextView totalThreatsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalThreatsTv == null) {
        break missingId;
      }

      id = R.id.traffic_scanned;
      TextView trafficScanned = ViewBindings.findChildViewById(rootView, id);
      if (trafficScanned == null) {
        break missingId;
      }

      id = R.id.traffic_scanned_circle;
      ImageView trafficScannedCircle = ViewBindings.findChildViewById(rootView, id);
      if (trafficScannedCircle == null) {
        break missingId;
      }

      id = R.id.traffic_scanned_count_tv;
      TextView trafficScannedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficScannedCountTv == null) {
        break missingId;
      }

      id = R.id.traffic_scanned_count_unit_tv;
      TextView trafficScannedCountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficScannedCountUnitTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout raises
      // ClassCastException here, after all child lookups have passed.
      return new FragmentCyberMainBinding((RelativeLayout) rootView, fwUpdateStatusTv, progressBar,
          scrollView, securitySystem, securitySystemCircle, securitySystemImage, statsView,
          suggestionsRecyclerView, threatsContainer, threatsRoundCircle, threatsTv,
          totalThreatsBlockedCountTv, totalThreatsTv, trafficScanned, trafficScannedCircle,
          trafficScannedCountTv, trafficScannedCountUnitTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
