/*
 * Gives typed access to the child views of the fragment_smart_include layout, whose root is a
 * SwipeRefreshLayout. Both inflate methods funnel into bind, and bind is also the entry point for
 * a root inflated elsewhere. bind looks up each required child by id. It then either builds the
 * object through the private constructor or throws with the name of the first id it could not
 * find, so a returned instance never has a null field. getRoot and swipeToRefreshLayout refer to
 * the same view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSmartIncludeBinding implements ViewBinding {
  /**
   * Set once by the constructor; bind obtains it by casting the given root, so a root of another
   * view type fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView provisioningListRecyclerView;

  /**
   * Not found by id: bind fills it with the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  private FragmentSmartIncludeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button actionButton, @NonNull TextView emptyListText, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView provisioningListRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyListText = emptyListText;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.progressBar = progressBar;
    this.provisioningListRecyclerView = provisioningListRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot build layout params from the root's layout attributes
   * and they are not applied.
   */
  @NonNull
  public static FragmentSmartIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_smart_include, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order from actionButton to title, so if several children are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provisioning_list_recycler_view;
      RecyclerView provisioningListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (provisioningListRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so this step can never trigger the break.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is what makes the non-null field
      // annotations hold.
      return new FragmentSmartIncludeBinding((SwipeRefreshLayout) rootView, actionButton,
          emptyListText, guideline27, guideline28, guideline29, progressBar,
          provisioningListRecyclerView, swipeToRefreshLayout, textView7, textView8, textView9,
          title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
