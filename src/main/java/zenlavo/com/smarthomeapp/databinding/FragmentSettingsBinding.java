/*
 * Binds the settings layout. inflate builds the tree from R.layout.fragment_settings, and bind
 * finds the log-out button and the settings RecyclerView by id, constructing the binding only if
 * both exist. getRoot returns the ScrollView at the top.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child; the lookups search every descendant, so the two
   * views can be found beneath that single child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonLogOut;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button buttonLogOut,
      @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView itself rather than parent. Attaching is done
    // separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.button_log_out;
      Button buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.settings_recycler_view;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, buttonLogOut, settingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
