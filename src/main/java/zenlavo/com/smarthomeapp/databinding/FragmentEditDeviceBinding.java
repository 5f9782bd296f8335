/*
 * Binds the views of R.layout.fragment_edit_device to typed fields under a ScrollView root, using
 * an inflate-then-bind path: both inflate overloads pass the inflated root to bind, which resolves
 * each required id in turn. The first id that finds no view ends binding with a
 * NullPointerException naming it, so every field of a built instance is non-null. One lookup takes
 * its id from a different package's R class, while all the others use this package's.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentEditDeviceBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so a layout with any other root class fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView currentRoomContainer;

  /**
   * darkLine, highlightedLine and view are held as plain View, so only View methods are available
   * on them without a further cast.
   */
  @NonNull
  public final View darkLine;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final EditText deviceNameEditText;

  /**
   * Guideline is a ConstraintLayout helper view. It is still looked up and required like any
   * visible view, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelinecard;

  @NonNull
  public final View highlightedLine;

  @NonNull
  public final TextView homeNameTv;

  @NonNull
  public final ImageView roomImageView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final Button saveChangesButton;

  /**
   * The view found under this id must be an AppCompatCheckBox or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox securityAlarmCheckbox;

  @NonNull
  public final ImageView securityAlarmDescription;

  @NonNull
  public final LinearLayout securityContainer;

  @NonNull
  public final Spinner sensorConfigSpinner;

  @NonNull
  public final TextView sensorDescription;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The constructor
   * just stores its references, which must be passed in exactly this order.
   */
  private FragmentEditDeviceBinding(@NonNull ScrollView rootView,
      @NonNull CardView currentRoomContainer, @NonNull View darkLine, @NonNull ImageView deviceIcon,
      @NonNull EditText deviceNameEditText, @NonNull Guideline guideline,
      @NonNull Guideline guidelinecard, @NonNull View highlightedLine, @NonNull TextView homeNameTv,
      @NonNull ImageView roomImageView, @NonNull TextView roomNameTextView,
      @NonNull RecyclerView roomsRecyclerView, @NonNull Button saveChangesButton,
      @NonNull AppCompatCheckBox securityAlarmCheckbox, @NonNull ImageView securityAlarmDescription,
      @NonNull LinearLayout securityContainer, @NonNull Spinner sensorConfigSpinner,
      @NonNull TextView sensorDescription, @NonNull View view) {
    this.rootView = rootView;
    this.currentRoomContainer = currentRoomContainer;
    this.darkLine = darkLine;
    this.deviceIcon = deviceIcon;
    this.deviceNameEditText = deviceNameEditText;
    this.guideline = guideline;
    this.guidelinecard = guidelinecard;
    this.highlightedLine = highlightedLine;
    this.homeNameTv = homeNameTv;
    this.roomImageView = roomImageView;
    this.roomNameTextView = roomNameTextView;
    this.roomsRecyclerView = roomsRecyclerView;
    this.saveChangesButton = saveChangesButton;
    this.securityAlarmCheckbox = securityAlarmCheckbox;
    this.securityAlarmDescription = securityAlarmDescription;
    this.securityContainer = securityContainer;
    this.sensorConfigSpinner = sensorConfigSpinner;
    this.sensorDescription = sensorDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies the root's layout params; attaching, when
    // asked for, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_edit_device, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // As in the other binding, id is assigned before each lookup, so a break leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.current_room_container;
      CardView currentRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentRoomContainer == null) {
        break missingId;
      }

      id = R.id.dark_line;
      View darkLine = ViewBindings.findChildViewById(rootView, id);
      if (darkLine == null) {
        break missingId;
      }

      // This id is taken from zenlavo.com.stcmobile.R, unlike the others, which come from this
      // package's R. The layout must carry the id under that name for the lookup to succeed.
      id = zenlavo.com.stcmobile.R.id.device_icon;
      // Although its id comes from another R class, a miss here is reported the same way. The
      // later getResourceName call resolves it through rootView's resources and throws
      // Resources.NotFoundException if they do not know this id.
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name_edit_text;
      EditText deviceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEditText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelinecard;
      Guideline guidelinecard = ViewBindings.findChildViewById(rootView, id);
      if (guidelinecard == null) {
        break missingId;
      }

      id = R.id.highlighted_line;
      View highlightedLine = ViewBindings.findChildViewById(rootView, id);
      if (highlightedLine == null) {
        break missingId;
      }

      id = R.id.home_name_tv;
      TextView homeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTv == null) {
        break missingId;
      }

      id = R.id.room_image_view;
      ImageView roomImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomImageView == null) {
        break missingId;
      }

      id = R.id.room_name_text_view;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.rooms_recycler_view;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.security_alarm_checkbox;
      AppCompatCheckBox securityAlarmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (securityAlarmCheckbox == null) {
        break missingId;
      }

      id = R.id.security_alarm_description;
      ImageView securityAlarmDescription = ViewBindings.findChildViewById(rootView, id);
      if (securityAlarmDescription == null) {
        break missingId;
      }

      id = R.id.security_container;
      LinearLayout securityContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityContainer == null) {
        break missingId;
      }

      id = R.id.sensor_config_spinner;
      Spinner sensorConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigSpinner == null) {
        break missingId;
      }

      id = R.id.sensor_description;
      TextView sensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (sensorDescription == null) {
        break missingId;
      }

      // The last lookup; control reaches the constructor call only after it succeeds.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only here, after all eighteen child lookups have succeeded.
      return new FragmentEditDeviceBinding((ScrollView) rootView, currentRoomContainer, darkLine,
          deviceIcon, deviceNameEditText, guideline, guidelinecard, highlightedLine, homeNameTv,
          roomImageView, roomNameTextView, roomsRecyclerView, saveChangesButton,
          securityAlarmCheckbox, securityAlarmDescription, securityContainer, sensorConfigSpinner,
          sensorDescription, view);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
