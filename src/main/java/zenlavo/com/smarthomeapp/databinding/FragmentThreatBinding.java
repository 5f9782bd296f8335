/*
 * Binds the threat-screen layout, whose root is a MotionLayout, to typed fields for its two
 * RecyclerViews and an empty-state TextView. Both inflate methods go through bind, which looks the
 * children up by id in a fixed order. If any child is absent, bind throws an exception naming the
 * first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentThreatBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final TextView emptyPlaceholder;

  /**
   * This is the same object as rootView. bind takes it by casting the root rather than looking it
   * up, so it can never be the missing view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView threatsRecyclerView;

  private FragmentThreatBinding(@NonNull MotionLayout rootView, @NonNull RecyclerView devicesRv,
      @NonNull TextView emptyPlaceholder, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView threatsRecyclerView) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.emptyPlaceholder = emptyPlaceholder;
    this.motionLayout = motionLayout;
    this.threatsRecyclerView = threatsRecyclerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams; attachToRoot stays false
    // and the addView call below does the attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_threat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      TextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a MotionLayout throws
      // ClassCastException here, even if threats_recycler_view is also missing.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.threats_recycler_view;
      RecyclerView threatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (threatsRecyclerView == null) {
        break missingId;
      }

      return new FragmentThreatBinding((MotionLayout) rootView, devicesRv, emptyPlaceholder,
          motionLayout, threatsRecyclerView);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent view. For example, it ends in ":id/empty_placeholder" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
