/*
 * Holds the views of the device-list screen: a list, a progress bar, an add button and an
 * empty-state placeholder whose own children live in a nested binding. The inflate overloads
 * inflate the layout and funnel into bind. bind looks up each child in order and stops at the
 * first one that is absent. The root must be a FrameLayout, because it is cast to that type when
 * the binding is built.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zenlavo.com.smarthomeapp.R;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allDevicesRecyclerView;

  @NonNull
  public final ProgressBar dataAwaitProgressBar;

  /**
   * Wraps the placeholder subtree in its own binding, so its inner views are reached as
   * emptyPlaceholder's fields rather than as fields here.
   */
  @NonNull
  public final ItemEmptyDevicesBinding emptyPlaceholder;

  @NonNull
  public final FloatingActionButton fab;

  private FragmentDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allDevicesRecyclerView, @NonNull ProgressBar dataAwaitProgressBar,
      @NonNull ItemEmptyDevicesBinding emptyPlaceholder, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.allDevicesRecyclerView = allDevicesRecyclerView;
    this.dataAwaitProgressBar = dataAwaitProgressBar;
    this.emptyPlaceholder = emptyPlaceholder;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for LayoutParams. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_devices_recycler_view;
      RecyclerView allDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.data_await_progress_bar;
      ProgressBar dataAwaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataAwaitProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      // Found as an untyped View and only checked for presence. Its children are resolved by the
      // nested bind below.
      View emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs before the fab lookup, so any failure inside the placeholder surfaces
      // before a missing fab is detected.
      ItemEmptyDevicesBinding binding_emptyPlaceholder = ItemEmptyDevicesBinding.bind(emptyPlaceholder);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all children were found.
      return new FragmentDevicesBinding((FrameLayout) rootView, allDevicesRecyclerView,
          dataAwaitProgressBar, binding_emptyPlaceholder, fab);
    }
    // id still holds the id that failed, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
