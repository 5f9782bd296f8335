/*
 * Holds the RecyclerView and SearchView of the currency screen layout, under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up both children by ID and
 * throws, naming the missing ID, if either one is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the fragment_currency.xml.
 */
public final class FragmentCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView currencyRecyclerView;

  /**
   * The AppCompat SearchView, not the framework android.widget one; a layout declaring the
   * framework class would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private FragmentCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView currencyRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.currencyRecyclerView = currencyRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. Inflation itself never attaches, so
   * the returned binding always wraps the layout root.
   */
  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.currency_recycler_view;
      RecyclerView currencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new FragmentCurrencyBinding((LinearLayout) rootView, currencyRecyclerView, searchView);
    }
    // Example: a layout without search_view passes the first lookup, breaks at the second, and
    // reports "…:id/search_view".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
