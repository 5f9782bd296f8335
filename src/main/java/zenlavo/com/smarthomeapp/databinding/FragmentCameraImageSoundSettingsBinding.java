/*
 * Binds the fragment_camera_image_sound_settings layout, which exposes no child views, so the
 * binding carries only the root FrameLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlavo.com.smarthomeapp.R;

public final class FragmentCameraImageSoundSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCameraImageSoundSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraImageSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraImageSoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached first, so the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_camera_image_sound_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraImageSoundSettingsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case reported by name; a root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCameraImageSoundSettingsBinding((FrameLayout) rootView);
  }
}
