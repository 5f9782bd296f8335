/*
 * Provides typed access to the fragment_action_select layout: a ScrollView root with a
 * LinearLayout container and a title text under it. inflate builds the tree, and bind looks up
 * linear_container and then title. bind throws a NullPointerException that names the first id it
 * cannot find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentActionSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, so ViewGroup operations such as addView are available on it directly.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView title;

  private FragmentActionSelectBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only provides layout params for the ScrollView root. The root is added to
    // parent only by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionSelectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if linear_container exists but title does not, id ends as R.id.title and the
    // message names title.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentActionSelectBinding((ScrollView) rootView, linearContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
