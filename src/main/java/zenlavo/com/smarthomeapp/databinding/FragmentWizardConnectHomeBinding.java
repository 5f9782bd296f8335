/*
 * Holds typed references to the twenty views of the fragment_wizard_connect_home layout, whose top
 * view must be a ConstraintLayout. inflate creates the view tree, and bind finds each of nineteen
 * children by id in a fixed order before handing them and the root to the private constructor. The
 * constructor stores them in public final fields, so callers read views directly without their own
 * lookups. A child missing from the tree stops bind with a NullPointerException that names the
 * first absent id; a child of the wrong class stops it with a ClassCastException.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWizardConnectHomeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is not among the nineteen children found by
     * id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonConnect;

    @NonNull
    public final TextView connectTextView;

    @NonNull
    public final LinearLayout containerRequisites;

    /**
     * Typed as a plain EditText, unlike passwordEditText, so the layout may use any EditText
     * subclass under this id.
     */
    @NonNull
    public final EditText gatewayNameEditText;

    @NonNull
    public final RecyclerView gatewayRecyclerView;

    @NonNull
    public final TextView gatewaysFoundTextView;

    @NonNull
    public final TextView gatewaysUidHeader;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button lanSearchButton;

    /**
     * Bound separately from passwordInputLayout, so the layout must give both the edit text and
     * its TextInputLayout their own ids, or bind fails.
     */
    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout qrLanLinearLayout;

    @NonNull
    public final Button scanQrButton;

    @NonNull
    public final TextView uid;

    @NonNull
    public final EditText userNameEditText;

    @NonNull
    public final TextView vExplanationText;

    @NonNull
    public final TextView vProvisioningText;

    /**
     * Typed as a plain View, so any widget carrying the id view satisfies the lookup; only its
     * absence can fail bind.
     */
    @NonNull
    public final View view;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null. That is
     * what makes the NonNull annotations on all nineteen child fields hold.
     */
    private FragmentWizardConnectHomeBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Button buttonConnect, @NonNull TextView connectTextView,
                                             @NonNull LinearLayout containerRequisites,
                                             @NonNull EditText gatewayNameEditText,
                                             @NonNull RecyclerView gatewayRecyclerView,
                                             @NonNull TextView gatewaysFoundTextView,
                                             @NonNull TextView gatewaysUidHeader, @NonNull ImageView imageView,
                                             @NonNull Button lanSearchButton,
                                             @NonNull TextInputEditText passwordEditText,
                                             @NonNull TextInputLayout passwordInputLayout,
                                             @NonNull ProgressBar progressBar,
                                             @NonNull LinearLayout qrLanLinearLayout, @NonNull Button scanQrButton,
                                             @NonNull TextView uid, @NonNull EditText userNameEditText,
                                             @NonNull TextView vExplanationText,
                                             @NonNull TextView vProvisioningText, @NonNull View view) {
        this.rootView = rootView;
        this.buttonConnect = buttonConnect;
        this.connectTextView = connectTextView;
        this.containerRequisites = containerRequisites;
        this.gatewayNameEditText = gatewayNameEditText;
        this.gatewayRecyclerView = gatewayRecyclerView;
        this.gatewaysFoundTextView = gatewaysFoundTextView;
        this.gatewaysUidHeader = gatewaysUidHeader;
        this.imageView = imageView;
        this.lanSearchButton = lanSearchButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.progressBar = progressBar;
        this.qrLanLinearLayout = qrLanLinearLayout;
        this.scanQrButton = scanQrButton;
        this.uid = uid;
        this.userNameEditText = userNameEditText;
        this.vExplanationText = vExplanationText;
        this.vProvisioningText = vProvisioningText;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWizardConnectHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build params from, and the
        // new tree is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWizardConnectHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own ConstraintLayout root, which
        // bind casts; with true, inflate would return parent instead and that cast would fail.
        View root = inflater.inflate(R.layout.fragment_wizard_connect_home, parent, false);
        if (attachToParent) {
            // Attaching is a separate step after inflation so that the binding still wraps the
            // layout root. parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWizardConnectHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves this labeled block, id
        // holds the resource id of the view that was not found.
        missingId:
        {
            // Lookups run in the order below. When several views are missing, only the first in
            // this order is reported, so reordering these steps changes which id the error names.
            id = R.id.button_connect;
            // findChildViewById is generic, and this assignment casts its result. A view of the
            // wrong class under this id throws ClassCastException at once rather than reaching the
            // missing-id path.
            Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnect == null) {
                break missingId;
            }

            id = R.id.connect_text_view;
            TextView connectTextView = ViewBindings.findChildViewById(rootView, id);
            if (connectTextView == null) {
                break missingId;
            }

            id = R.id.container_requisites;
            LinearLayout containerRequisites = ViewBindings.findChildViewById(rootView, id);
            if (containerRequisites == null) {
                break missingId;
            }

            id = R.id.gateway_name_edit_text;
            EditText gatewayNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (gatewayNameEditText == null) {
                break missingId;
            }

            id = R.id.gateway_recycler_view;
            RecyclerView gatewayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gatewayRecyclerView == null) {
                break missingId;
            }

            id = R.id.gateways_found_text_view;
            TextView gatewaysFoundTextView = ViewBindings.findChildViewById(rootView, id);
            if (gatewaysFoundTextView == null) {
                break missingId;
            }

            id = R.id.gateways_uid_header;
            TextView gatewaysUidHeader = ViewBindings.findChildViewById(rootView, id);
            if (gatewaysUidHeader == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lan_search_button;
            Button lanSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (lanSearchButton == null) {
                break missingId;
            }

            id = R.id.password_edit_text;
            // Declared as the Material TextInputEditText, so a plain EditText under this id fails
            // the cast here, even though it would satisfy the EditText lookups for the name
            // fields.
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            // Found by its own id rather than derived from passwordEditText, so the two lookups do
            // not check that one view is nested inside the other.
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qr_lan_linear_layout;
            LinearLayout qrLanLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrLanLinearLayout == null) {
                break missingId;
            }

            id = R.id.scan_qr_button;
            Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
            if (scanQrButton == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.user_name_edit_text;
            EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (userNameEditText == null) {
                break missingId;
            }

            id = R.id.vExplanationText;
            TextView vExplanationText = ViewBindings.findChildViewById(rootView, id);
            if (vExplanationText == null) {
                break missingId;
            }

            id = R.id.vProvisioningText;
            TextView vProvisioningText = ViewBindings.findChildViewById(rootView, id);
            if (vProvisioningText == null) {
                break missingId;
            }

            id = R.id.view;
            // The target type is View, so any found view is accepted, and this step can fail only
            // when no descendant has the id.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only at this point, after all lookups. A root that is not a
            // ConstraintLayout is therefore reported by ClassCastException only once every child
            // has been found.
            return new FragmentWizardConnectHomeBinding((ConstraintLayout) rootView, buttonConnect, connectTextView,
                    containerRequisites, gatewayNameEditText, gatewayRecyclerView, gatewaysFoundTextView,
                    gatewaysUidHeader, imageView, lanSearchButton, passwordEditText, passwordInputLayout, progressBar,
                    qrLanLinearLayout, scanQrButton, uid, userNameEditText, vExplanationText, vProvisioningText, view);
        }
        // For example, if scan_qr_button is missing, the thirteen earlier lookups succeed and id
        // was last set to R.id.scan_qr_button before the break, so the message ends in
        // id/scan_qr_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
