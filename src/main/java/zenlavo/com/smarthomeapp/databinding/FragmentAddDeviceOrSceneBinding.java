/*
 * Builds typed references to the fragment_add_device_or_scene layout: a heading text view, the
 * button_add_to_macro button and a RecyclerView under a RelativeLayout root. inflate creates the
 * tree and passes it to bind. bind checks the three ids one after another and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddDeviceOrSceneBinding implements ViewBinding {
  /**
   * Set only through bind's cast, so the inflated root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDeviceOrSceneTextView;

  @NonNull
  public final Button buttonAddToMacro;

  @NonNull
  public final RecyclerView sceneDeviceRecyclerView;

  private FragmentAddDeviceOrSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDeviceOrSceneTextView, @NonNull Button buttonAddToMacro,
      @NonNull RecyclerView sceneDeviceRecyclerView) {
    this.rootView = rootView;
    this.addDeviceOrSceneTextView = addDeviceOrSceneTextView;
    this.buttonAddToMacro = buttonAddToMacro;
    this.sceneDeviceRecyclerView = sceneDeviceRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceOrSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation rather than by the inflater. Passing true with a
   * null parent throws at addView. The result is always passed through bind, so a missing id fails
   * in every inflate path.
   */
  @NonNull
  public static FragmentAddDeviceOrSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device_or_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceOrSceneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order matters only for the error: the text view is checked first, then the button, then the
    // RecyclerView. For example, if both button_add_to_macro and scene_device_recycler_view were
    // absent, the exception would name only button_add_to_macro.
    missingId: {
      id = R.id.add_device_or_scene_text_view;
      TextView addDeviceOrSceneTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceOrSceneTextView == null) {
        break missingId;
      }

      id = R.id.button_add_to_macro;
      Button buttonAddToMacro = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToMacro == null) {
        break missingId;
      }

      id = R.id.scene_device_recycler_view;
      RecyclerView sceneDeviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sceneDeviceRecyclerView == null) {
        break missingId;
      }

      // At this point all three lookups succeeded, so every field the constructor receives is
      // non-null.
      return new FragmentAddDeviceOrSceneBinding((RelativeLayout) rootView,
          addDeviceOrSceneTextView, buttonAddToMacro, sceneDeviceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
