/*
 * Binds the camera inclusion layout, whose root is a RelativeLayout, to thirteen typed view
 * references. A caller inflates the layout or passes an existing root; either way bind looks up
 * each id beneath the root, stops at the first missing one and throws with its resource name. Only
 * when all thirteen views are found does it call the private constructor, so the instance's public
 * fields are all non-null and never reassigned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the layout
 * {@code R.layout.fragment_include_camera}.
 * <p>
 * It can be used as follows:
 *
 * <pre>{@code

FragmentIncludeCameraBinding binding = FragmentIncludeCameraBinding.inflate(
getLayoutInflater(),
container,
false
);
// or
FragmentIncludeCameraBinding bi = FragmentIncludeCameraBinding.bind(
root
);
}</pre>
 */
public final class FragmentIncludeCameraBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to it; getRoot hands back this same
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout almostEverything;

    /**
     * cameraPassword and cameraPasswordLayout are looked up separately under their own ids, and
     * both must exist, so the text field and the layout around it can each be reached directly.
     */
    @NonNull
    public final TextInputEditText cameraPassword;

    @NonNull
    public final TextInputLayout cameraPasswordLayout;

    /**
     * This is a plain EditText rather than a TextInputEditText, so it has no TextInputLayout of
     * its own in this binding.
     */
    @NonNull
    public final EditText cameraUid;

    /**
     * Declared as a bare View, so any widget type in the layout with this id satisfies the lookup,
     * and only View methods are available without a cast.
     */
    @NonNull
    public final View circleZwaveEmblem;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final ImageView icon;

    /**
     * The id include_header is also looked up by the camera preview binding. That works because
     * each lookup is limited to the descendants of its own root.
     */
    @NonNull
    public final TextView includeHeader;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final LinearLayout linearContainerBtns;

    /**
     * AppCompatCheckBox is a CompoundButton, so its checked state is read and set through the
     * usual isChecked and setChecked calls.
     */
    @NonNull
    public final AppCompatCheckBox lowPowerCheckBox;

    @NonNull
    public final TextView lowPowerText;

    @NonNull
    public final Button scanQrButton;

    /**
     * Only bind calls this constructor. connectButton and scanQrButton are both Buttons, and
     * includeHeader, instructionText and lowPowerText are all TextViews, so the argument order in
     * bind must match this list or views end up in the wrong fields.
     */
    private FragmentIncludeCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout almostEverything,
            @NonNull TextInputEditText cameraPassword,
            @NonNull TextInputLayout cameraPasswordLayout, @NonNull EditText cameraUid,
            @NonNull View circleZwaveEmblem, @NonNull Button connectButton,
            @NonNull ImageView icon, @NonNull TextView includeHeader,
            @NonNull TextView instructionText, @NonNull LinearLayout linearContainerBtns,
            @NonNull AppCompatCheckBox lowPowerCheckBox, @NonNull TextView lowPowerText,
            @NonNull Button scanQrButton) {
        this.rootView = rootView;
        this.almostEverything = almostEverything;
        this.cameraPassword = cameraPassword;
        this.cameraPasswordLayout = cameraPasswordLayout;
        this.cameraUid = cameraUid;
        this.circleZwaveEmblem = circleZwaveEmblem;
        this.connectButton = connectButton;
        this.icon = icon;
        this.includeHeader = includeHeader;
        this.instructionText = instructionText;
        this.linearContainerBtns = linearContainerBtns;
        this.lowPowerCheckBox = lowPowerCheckBox;
        this.lowPowerText = lowPowerText;
        this.scanQrButton = scanQrButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncludeCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncludeCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for LayoutParams but never lets the inflater attach the root;
        // attachment happens only in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_include_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncludeCameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Each step sets id before its lookup, so on any break the failing id is ready for the
        // message. Lookups follow field order, and the first missing view wins: with both
        // camera_uid and icon absent, camera_uid is reported.
        missingId: {
            id = R.id.almost_everything;
            ConstraintLayout almostEverything = ViewBindings.findChildViewById(rootView, id);
            if (almostEverything == null) {
                break missingId;
            }

            id = R.id.camera_password;
            TextInputEditText cameraPassword = ViewBindings.findChildViewById(rootView, id);
            if (cameraPassword == null) {
                break missingId;
            }

            id = R.id.camera_password_layout;
            TextInputLayout cameraPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraPasswordLayout == null) {
                break missingId;
            }

            id = R.id.camera_uid;
            EditText cameraUid = ViewBindings.findChildViewById(rootView, id);
            if (cameraUid == null) {
                break missingId;
            }

            id = R.id.circle_zwave_emblem;
            View circleZwaveEmblem = ViewBindings.findChildViewById(rootView, id);
            if (circleZwaveEmblem == null) {
                break missingId;
            }

            id = R.id.connect_button;
            Button connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.include_header;
            TextView includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }

            id = R.id.instruction_text;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            if (instructionText == null) {
                break missingId;
            }

            id = R.id.linear_container_btns;
            LinearLayout linearContainerBtns = ViewBindings.findChildViewById(rootView, id);
            if (linearContainerBtns == null) {
                break missingId;
            }

            id = R.id.low_power_check_box;
            AppCompatCheckBox lowPowerCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lowPowerCheckBox == null) {
                break missingId;
            }

            id = R.id.low_power_text;
            TextView lowPowerText = ViewBindings.findChildViewById(rootView, id);
            if (lowPowerText == null) {
                break missingId;
            }

            id = R.id.scan_qr_button;
            Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
            if (scanQrButton == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast to RelativeLayout still
            // throws if the layout root is some other type.
            return new FragmentIncludeCameraBinding((RelativeLayout) rootView, almostEverything,
                    cameraPassword, cameraPasswordLayout, cameraUid, circleZwaveEmblem,
                    connectButton, icon, includeHeader, instructionText, linearContainerBtns,
                    lowPowerCheckBox, lowPowerText, scanQrButton);
        }
        // Converts the id left by the failed lookup into a name such as
        // "zenlavo.com.smarthomeapp:id/connect_button" for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
