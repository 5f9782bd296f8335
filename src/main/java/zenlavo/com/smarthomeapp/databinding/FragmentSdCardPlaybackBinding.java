/*
 * Binds the fragment_sd_card_playback layout, rooted in a ConstraintLayout, to typed fields for a
 * GLSurfaceView and its container, play and pause ImageViews, a SeekBar, a ProgressBar and a frame
 * for the buttons. The inflate methods build the tree and call bind. bind looks up all seven
 * children by id and throws naming the first absent one, so an instance always holds every view.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSdCardPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainerFl;

  @NonNull
  public final ImageView pauseBtnIv;

  @NonNull
  public final ImageView playBtnIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  /**
   * This class only finds the GLSurfaceView; setting a renderer on it and driving it are left to
   * whoever holds the binding.
   */
  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final FrameLayout videoSurfaceContainer;

  private FragmentSdCardPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonsContainerFl, @NonNull ImageView pauseBtnIv,
      @NonNull ImageView playBtnIv, @NonNull ProgressBar progressBar, @NonNull SeekBar seekbar,
      @NonNull GLSurfaceView surfaceView, @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.buttonsContainerFl = buttonsContainerFl;
    this.pauseBtnIv = pauseBtnIv;
    this.playBtnIv = playBtnIv;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdCardPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the root's layout params unless attachToParent is true, in which case the
   * root is added to it after inflating and before bind runs.
   */
  @NonNull
  public static FragmentSdCardPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sd_card_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdCardPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: with both pause_btn_iv and seekbar
    // absent, id holds pause_btn_iv's id when the block is left.
    missingId: {
      id = R.id.buttons_container_fl;
      FrameLayout buttonsContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerFl == null) {
        break missingId;
      }

      id = R.id.pause_btn_iv;
      ImageView pauseBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtnIv == null) {
        break missingId;
      }

      id = R.id.play_btn_iv;
      ImageView playBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (playBtnIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.video_surface_container;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      // Every local here passed its null check, which is what lets the fields carry @NonNull; the
      // ConstraintLayout cast still throws if the root has another type.
      return new FragmentSdCardPlaybackBinding((ConstraintLayout) rootView, buttonsContainerFl,
          pauseBtnIv, playBtnIv, progressBar, seekbar, surfaceView, videoSurfaceContainer);
    }
    // For a missing play_btn_iv, the message reads "Missing required view with ID: " followed by
    // the resource name ending in id/play_btn_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
