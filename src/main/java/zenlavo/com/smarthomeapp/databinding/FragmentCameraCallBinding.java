/*
 * Binds the camera call screen layout to eleven typed child views, among them the app's own
 * AcceptDeclineView and several FrameLayout, ImageView and TextView fields. inflate loads the
 * layout, optionally attaches it, then runs bind. bind checks ids one by one and stops at the
 * first absent view with an exception naming it. The private constructor only copies the found
 * views, so every public field is non-null after creation.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.AcceptDeclineView;

public final class FragmentCameraCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the app, so the lookup must find an instance of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final FrameLayout endCall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout micOff;

  @NonNull
  public final ImageView micOffImage;

  @NonNull
  public final FrameLayout soundOff;

  @NonNull
  public final ImageView soundOffImage;

  /**
   * Only the FrameLayout itself is bound here; nothing in this class places a view inside it.
   */
  @NonNull
  public final FrameLayout surfaceViewContainer;

  @NonNull
  public final TextView textToggleMic;

  @NonNull
  public final TextView textToggleSound;

  @NonNull
  public final TextView title;

  private FragmentCameraCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptDeclineView acceptDeclineView, @NonNull FrameLayout endCall,
      @NonNull ImageView imageView, @NonNull FrameLayout micOff, @NonNull ImageView micOffImage,
      @NonNull FrameLayout soundOff, @NonNull ImageView soundOffImage,
      @NonNull FrameLayout surfaceViewContainer, @NonNull TextView textToggleMic,
      @NonNull TextView textToggleSound, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.endCall = endCall;
    this.imageView = imageView;
    this.micOff = micOff;
    this.micOffImage = micOffImage;
    this.soundOff = soundOff;
    this.soundOffImage = soundOffImage;
    this.surfaceViewContainer = surfaceViewContainer;
    this.textToggleMic = textToggleMic;
    this.textToggleSound = textToggleSound;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. parent must be non-null if attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_camera_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraCallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block. The code after the block runs only on
    // failure, with id set to the view that was missing.
    missingId: {
      id = R.id.accept_decline_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment,
      // and a view of another type throws ClassCastException.
      AcceptDeclineView acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.end_call;
      FrameLayout endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mic_off;
      FrameLayout micOff = ViewBindings.findChildViewById(rootView, id);
      if (micOff == null) {
        break missingId;
      }

      id = R.id.mic_off_image;
      ImageView micOffImage = ViewBindings.findChildViewById(rootView, id);
      if (micOffImage == null) {
        break missingId;
      }

      id = R.id.sound_off;
      FrameLayout soundOff = ViewBindings.findChildViewById(rootView, id);
      if (soundOff == null) {
        break missingId;
      }

      id = R.id.sound_off_image;
      ImageView soundOffImage = ViewBindings.findChildViewById(rootView, id);
      if (soundOffImage == null) {
        break missingId;
      }

      id = R.id.surface_view_container;
      FrameLayout surfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewContainer == null) {
        break missingId;
      }

      id = R.id.text_toggle_mic;
      TextView textToggleMic = ViewBindings.findChildViewById(rootView, id);
      if (textToggleMic == null) {
        break missingId;
      }

      id = R.id.text_toggle_sound;
      TextView textToggleSound = ViewBindings.findChildViewById(rootView, id);
      if (textToggleSound == null) {
        break missingId;
      }

      // This id comes from the androidx.loader R class rather than the app's, so the lookup
      // matches whichever view in the layout carries that library resource id.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eleven views were found. The root must be a ConstraintLayout or the cast throws.
      return new FragmentCameraCallBinding((ConstraintLayout) rootView, acceptDeclineView, endCall,
          imageView, micOff, micOffImage, soundOff, soundOffImage, surfaceViewContainer,
          textToggleMic, textToggleSound, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
