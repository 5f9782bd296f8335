/*
 * Builds typed references to the views of the fragment_add_block_websites layout. inflate turns
 * the layout into a view tree and passes its root to bind. bind looks up four required children by
 * id and keeps them, together with the ConstraintLayout root, in final fields. Callers use the
 * button, the two text views and the RecyclerView through these fields and show getRoot. The
 * constructor is private and is only reached once every lookup in bind has succeeded, so no
 * instance holds a null view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddBlockWebsitesBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addRecentlyVisitedSiteBtn;

  @NonNull
  public final TextView noRecentlyVisitedSitesFoundTv;

  @NonNull
  public final RecyclerView recentlyVisitedSitesRv;

  @NonNull
  public final TextView recentlyVisitedSitesTextView;

  private FragmentAddBlockWebsitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRecentlyVisitedSiteBtn, @NonNull TextView noRecentlyVisitedSitesFoundTv,
      @NonNull RecyclerView recentlyVisitedSitesRv,
      @NonNull TextView recentlyVisitedSitesTextView) {
    this.rootView = rootView;
    this.addRecentlyVisitedSiteBtn = addRecentlyVisitedSiteBtn;
    this.noRecentlyVisitedSitesFoundTv = noRecentlyVisitedSitesFoundTv;
    this.recentlyVisitedSitesRv = recentlyVisitedSitesRv;
    this.recentlyVisitedSitesTextView = recentlyVisitedSitesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams until the caller
   * places the view in a container.
   */
  @NonNull
  public static FragmentAddBlockWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand only when
   * attachToParent is true. In that case parent must be non-null or addView throws
   * NullPointerException. A parent passed with false still lets the inflater build matching
   * LayoutParams.
   */
  @NonNull
  public static FragmentAddBlockWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_block_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBlockWebsitesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order and id is set before each one, so only the first absent view is
    // reported. For example, with only no_recently_visited_sites_found_tv removed, the message
    // ends with "<package>:id/no_recently_visited_sites_found_tv", and a missing RecyclerView
    // further down would not be mentioned.
    missingId: {
      id = R.id.add_recently_visited_site_btn;
      Button addRecentlyVisitedSiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRecentlyVisitedSiteBtn == null) {
        break missingId;
      }

      id = R.id.no_recently_visited_sites_found_tv;
      TextView noRecentlyVisitedSitesFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecentlyVisitedSitesFoundTv == null) {
        break missingId;
      }

      id = R.id.recently_visited_sites_rv;
      RecyclerView recentlyVisitedSitesRv = ViewBindings.findChildViewById(rootView, id);
      if (recentlyVisitedSitesRv == null) {
        break missingId;
      }

      id = R.id.recently_visited_sites_text_view;
      TextView recentlyVisitedSitesTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyVisitedSitesTextView == null) {
        break missingId;
      }

      return new FragmentAddBlockWebsitesBinding((ConstraintLayout) rootView,
          addRecentlyVisitedSiteBtn, noRecentlyVisitedSitesFoundTv, recentlyVisitedSitesRv,
          recentlyVisitedSitesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
