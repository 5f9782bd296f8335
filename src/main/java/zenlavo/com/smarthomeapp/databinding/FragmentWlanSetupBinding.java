/*
 * Exposes the views of the fragment_wlan_setup layout: a title, a finish button, a LinearLayout
 * container, and three Material text inputs, each bound as a TextInputLayout and a
 * TextInputEditText that share a name prefix. inflate builds the tree from the layout and hands
 * the root to bind. bind looks up nine children by id and passes them, together with the root, to
 * the private constructor. The root must be a ConstraintLayout, and bind fails on the first child
 * it cannot find, in the order its lookups run.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWlanSetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFinishSetupGateway;

    @NonNull
    public final TextView vTitle;

    /**
     * The edit text and its layout are looked up under separate ids, so the layout must declare
     * both. A text field without its wrapper's id, or a wrapper without its field's id, makes bind
     * throw.
     */
    @NonNull
    public final TextInputEditText wlanConfirmPasswordEditText;

    @NonNull
    public final TextInputLayout wlanConfirmPasswordInputLayout;

    @NonNull
    public final LinearLayout wlanContainer;

    @NonNull
    public final TextInputEditText wlanPasswordEditText;

    @NonNull
    public final TextInputLayout wlanPasswordInputLayout;

    @NonNull
    public final TextInputEditText wlanSsidEditText;

    @NonNull
    public final TextInputLayout wlanSsidInputLayout;

    /**
     * Private, so instances exist only after bind has found all nine children; the NonNull
     * annotations rely on that.
     */
    private FragmentWlanSetupBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFinishSetupGateway,
                                     @NonNull TextView vTitle,
                                     @NonNull TextInputEditText wlanConfirmPasswordEditText,
                                     @NonNull TextInputLayout wlanConfirmPasswordInputLayout,
                                     @NonNull LinearLayout wlanContainer,
                                     @NonNull TextInputEditText wlanPasswordEditText,
                                     @NonNull TextInputLayout wlanPasswordInputLayout,
                                     @NonNull TextInputEditText wlanSsidEditText,
                                     @NonNull TextInputLayout wlanSsidInputLayout) {
        this.rootView = rootView;
        this.buttonFinishSetupGateway = buttonFinishSetupGateway;
        this.vTitle = vTitle;
        this.wlanConfirmPasswordEditText = wlanConfirmPasswordEditText;
        this.wlanConfirmPasswordInputLayout = wlanConfirmPasswordInputLayout;
        this.wlanContainer = wlanContainer;
        this.wlanPasswordEditText = wlanPasswordEditText;
        this.wlanPasswordInputLayout = wlanPasswordInputLayout;
        this.wlanSsidEditText = wlanSsidEditText;
        this.wlanSsidInputLayout = wlanSsidInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWlanSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a parent to build params
        // from, and the tree unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWlanSetupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's ConstraintLayout root for
        // bind rather than parent. A requested attachment is done next through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wlan_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWlanSetupBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores its id before searching, so breaking out of this labeled block leaves
        // id set to the lookup that returned null.
        missingId:
        {
            // The order of these lookups decides which id is reported when several are missing:
            // the finish button is checked first and wlan_ssid_input_layout last.
            id = R.id.button_finish_setup_gateway;
            Button buttonFinishSetupGateway = ViewBindings.findChildViewById(rootView, id);
            if (buttonFinishSetupGateway == null) {
                break missingId;
            }

            id = R.id.vTitle;
            TextView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.wlan_confirm_password_edit_text;
            // The assignment casts the found view to TextInputEditText, so a plain EditText under
            // this id throws ClassCastException instead of reaching the missing-id path.
            TextInputEditText wlanConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (wlanConfirmPasswordEditText == null) {
                break missingId;
            }

            id = R.id.wlan_confirm_password_input_layout;
            TextInputLayout wlanConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (wlanConfirmPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.wlan_container;
            // Typed as LinearLayout, so a container of any other ViewGroup class fails by
            // ClassCastException rather than by the missing-id error.
            LinearLayout wlanContainer = ViewBindings.findChildViewById(rootView, id);
            if (wlanContainer == null) {
                break missingId;
            }

            id = R.id.wlan_password_edit_text;
            TextInputEditText wlanPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (wlanPasswordEditText == null) {
                break missingId;
            }

            id = R.id.wlan_password_input_layout;
            TextInputLayout wlanPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (wlanPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.wlan_ssid_edit_text;
            TextInputEditText wlanSsidEditText = ViewBindings.findChildViewById(rootView, id);
            if (wlanSsidEditText == null) {
                break missingId;
            }

            id = R.id.wlan_ssid_input_layout;
            TextInputLayout wlanSsidInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (wlanSsidInputLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a root that is not a
            // ConstraintLayout is detected last.
            return new FragmentWlanSetupBinding((ConstraintLayout) rootView, buttonFinishSetupGateway, vTitle,
                    wlanConfirmPasswordEditText, wlanConfirmPasswordInputLayout, wlanContainer, wlanPasswordEditText,
                    wlanPasswordInputLayout, wlanSsidEditText, wlanSsidInputLayout);
        }
        // For example, if wlan_container is missing, the four lookups before it succeed and id is
        // left at R.id.wlan_container, so the message ends in id/wlan_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
