/*
 * Binds the full-screen camera layout, a FrameLayout root with fourteen required children such as
 * image buttons, a progress bar, a Chronometer and a FrameLayout named video_surface_container.
 * Both inflate overloads create the tree from R.layout.fragment_smart_full_screen_camera and pass
 * it to bind. bind resolves every child by ID in a fixed order and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID. The
 * fields are final and public, so callers read the views directly once binding succeeds.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSmartFullScreenCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibRxAudio;

  @NonNull
  public final AppCompatImageButton ibTakeScreenshot;

  @NonNull
  public final AppCompatImageButton ibTxAudio;

  @NonNull
  public final AppCompatImageButton ibVideoRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Chronometer recordingChronometer;

  @NonNull
  public final AppCompatImageButton sdCardRecord;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final AppCompatTextView tvCameraTitle;

  @NonNull
  public final View videoRecordSeparator;

  @NonNull
  public final FrameLayout videoSurfaceContainer;

  private FragmentSmartFullScreenCameraBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout controls,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibRxAudio,
      @NonNull AppCompatImageButton ibTakeScreenshot, @NonNull AppCompatImageButton ibTxAudio,
      @NonNull AppCompatImageButton ibVideoRecord, @NonNull ProgressBar progressBar,
      @NonNull Chronometer recordingChronometer, @NonNull AppCompatImageButton sdCardRecord,
      @NonNull FrameLayout toolbarFl, @NonNull AppCompatTextView tvCameraTitle,
      @NonNull View videoRecordSeparator, @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.controls = controls;
    this.ibBack = ibBack;
    this.ibRxAudio = ibRxAudio;
    this.ibTakeScreenshot = ibTakeScreenshot;
    this.ibTxAudio = ibTxAudio;
    this.ibVideoRecord = ibVideoRecord;
    this.progressBar = progressBar;
    this.recordingChronometer = recordingChronometer;
    this.sdCardRecord = sdCardRecord;
    this.toolbarFl = toolbarFl;
    this.tvCameraTitle = tvCameraTitle;
    this.videoRecordSeparator = videoRecordSeparator;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartFullScreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartFullScreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout parameters. The view joins the parent through
    // the addView call below and only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_smart_full_screen_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartFullScreenCameraBinding bind(@NonNull View rootView) {
    // Reassigned before each of the fourteen lookups, so after a break it holds exactly the ID
    // that could not be found.
    int id;
    // Any failed lookup jumps past the constructor call to the exception code. Checks run top to
    // bottom, so with both button_container and video_surface_container missing, button_container
    // is reported.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_rx_audio;
      AppCompatImageButton ibRxAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibRxAudio == null) {
        break missingId;
      }

      id = R.id.ib_take_screenshot;
      AppCompatImageButton ibTakeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ibTakeScreenshot == null) {
        break missingId;
      }

      id = R.id.ib_tx_audio;
      AppCompatImageButton ibTxAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibTxAudio == null) {
        break missingId;
      }

      id = R.id.ib_video_record;
      AppCompatImageButton ibVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoRecord == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recording_chronometer;
      Chronometer recordingChronometer = ViewBindings.findChildViewById(rootView, id);
      if (recordingChronometer == null) {
        break missingId;
      }

      id = R.id.sd_card_record;
      AppCompatImageButton sdCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (sdCardRecord == null) {
        break missingId;
      }

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      AppCompatTextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.video_record_separator;
      View videoRecordSeparator = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSeparator == null) {
        break missingId;
      }

      id = R.id.video_surface_container;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The unchecked cast still fails
      // with ClassCastException if the root is not a FrameLayout.
      return new FragmentSmartFullScreenCameraBinding((FrameLayout) rootView, buttonContainer,
          controls, ibBack, ibRxAudio, ibTakeScreenshot, ibTxAudio, ibVideoRecord, progressBar,
          recordingChronometer, sdCardRecord, toolbarFl, tvCameraTitle, videoRecordSeparator,
          videoSurfaceContainer);
    }
    // getResourceName expands the numeric ID into its package, type and entry name, and the
    // exception message uses that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
