/*
 * Binds the home screen layout to typed, non-null view references. A caller either inflates the
 * layout with one of the two inflate overloads or passes an already inflated root to bind. Both
 * paths end in bind, which looks up twenty view ids one by one beneath the root and only then
 * calls the private constructor. If any id is absent, bind throws with that id's resource name
 * instead of returning a partial object, so every public field of a finished instance points at a
 * view in the layout. The references are final and never change after construction.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the layout
 * {@code R.layout.fragment_home}.
 * <p>
 * It can be used as follows:
 *
 * <pre>{@code

FragmentHomeBinding binding = FragmentHomeBinding.inflate(
getLayoutInflater(),
container,
false
);
// or
FragmentHomeBinding bi = FragmentHomeBinding.bind(
root
);
}</pre>
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the layout, typed as CoordinatorLayout because bind casts the view it receives to
     * that type; it is reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is non-null, because bind builds
     * an instance only after every lookup has returned a view.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView arrowDownImageView;

    @NonNull
    public final CardView currentGatewayModeContainer;

    @NonNull
    public final ImageView currentGatewayModeImageView;

    @NonNull
    public final TextView deviceCategoryName;

    /**
     * The two RecyclerView fields are plain references; this class sets no adapter or layout
     * manager on them, so whoever uses the binding must do that.
     */
    @NonNull
    public final RecyclerView devicesRecyclerView;

    @NonNull
    public final TextView gatewayModeDescription;

    /**
     * Separate from progressBar below: each ProgressBar has its own id and its own lookup in bind,
     * so showing or hiding one does not affect the other.
     */
    @NonNull
    public final ProgressBar gatewayModeProgressBar;

    @NonNull
    public final TextView gatewayModeTitle;

    /**
     * The two Guideline fields are looked up and required like any visible view, so removing
     * either from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imageViewArmed;

    @NonNull
    public final ImageView imageViewArmedInside;

    @NonNull
    public final ImageView imageViewDisarmed;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView roomsRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textViewArmed;

    @NonNull
    public final TextView textViewArmedInside;

    @NonNull
    public final TextView textViewDisarmed;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share a type (four
     * ImageViews, six TextViews), so the argument order in bind must match this list exactly;
     * swapping two of them would still compile but would put views in the wrong fields.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView arrowDownImageView, @NonNull CardView currentGatewayModeContainer,
            @NonNull ImageView currentGatewayModeImageView, @NonNull TextView deviceCategoryName,
            @NonNull RecyclerView devicesRecyclerView, @NonNull TextView gatewayModeDescription,
            @NonNull ProgressBar gatewayModeProgressBar, @NonNull TextView gatewayModeTitle,
            @NonNull Guideline guideline4, @NonNull Guideline guideline5,
            @NonNull ImageView imageViewArmed, @NonNull ImageView imageViewArmedInside,
            @NonNull ImageView imageViewDisarmed, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView roomsRecyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TextView textViewArmed, @NonNull TextView textViewArmedInside,
            @NonNull TextView textViewDisarmed) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.arrowDownImageView = arrowDownImageView;
        this.currentGatewayModeContainer = currentGatewayModeContainer;
        this.currentGatewayModeImageView = currentGatewayModeImageView;
        this.deviceCategoryName = deviceCategoryName;
        this.devicesRecyclerView = devicesRecyclerView;
        this.gatewayModeDescription = gatewayModeDescription;
        this.gatewayModeProgressBar = gatewayModeProgressBar;
        this.gatewayModeTitle = gatewayModeTitle;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.imageViewArmed = imageViewArmed;
        this.imageViewArmedInside = imageViewArmedInside;
        this.imageViewDisarmed = imageViewDisarmed;
        this.progressBar = progressBar;
        this.roomsRecyclerView = roomsRecyclerView;
        this.scrollView = scrollView;
        this.textViewArmed = textViewArmed;
        this.textViewArmedInside = textViewArmedInside;
        this.textViewDisarmed = textViewDisarmed;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root on every call. That root is the view the caller adds to the
        // hierarchy or returns as the screen's content.
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the layout root's layout_ attributes
     * against, so the root gets no parent-specific LayoutParams.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching LayoutParams for the root, while false
        // keeps it from attaching the root itself. Attaching is then decided by the check below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through bind, so a layout that lacks a required view fails here
        // instead of producing a binding with holes.
        return bind(root);
    }

    /**
     * Resolves each id among rootView's descendants in a fixed order and keeps each found view in
     * a local. Only when all twenty are found does it construct the binding; the first missing one
     * ends the search.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // For example, if both app_bar and scroll_view are absent, only app_bar is named,
            // because it is checked first.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.arrow_down_image_view;
            ImageView arrowDownImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownImageView == null) {
                break missingId;
            }

            id = R.id.current_gateway_mode_container;
            CardView currentGatewayModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentGatewayModeContainer == null) {
                break missingId;
            }

            id = R.id.current_gateway_mode_image_view;
            ImageView currentGatewayModeImageView = ViewBindings.findChildViewById(rootView, id);
            if (currentGatewayModeImageView == null) {
                break missingId;
            }

            id = R.id.device_category_name;
            TextView deviceCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (deviceCategoryName == null) {
                break missingId;
            }

            id = R.id.devices_recycler_view;
            RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (devicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.gateway_mode_description;
            TextView gatewayModeDescription = ViewBindings.findChildViewById(rootView, id);
            if (gatewayModeDescription == null) {
                break missingId;
            }

            id = R.id.gateway_mode_progress_bar;
            ProgressBar gatewayModeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (gatewayModeProgressBar == null) {
                break missingId;
            }

            id = R.id.gateway_mode_title;
            TextView gatewayModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (gatewayModeTitle == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.image_view_armed;
            ImageView imageViewArmed = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArmed == null) {
                break missingId;
            }

            id = R.id.image_view_armed_inside;
            ImageView imageViewArmedInside = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArmedInside == null) {
                break missingId;
            }

            id = R.id.image_view_disarmed;
            ImageView imageViewDisarmed = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDisarmed == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rooms_recycler_view;
            RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (roomsRecyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_view_armed;
            TextView textViewArmed = ViewBindings.findChildViewById(rootView, id);
            if (textViewArmed == null) {
                break missingId;
            }

            id = R.id.text_view_armed_inside;
            TextView textViewArmedInside = ViewBindings.findChildViewById(rootView, id);
            if (textViewArmedInside == null) {
                break missingId;
            }

            id = R.id.text_view_disarmed;
            TextView textViewDisarmed = ViewBindings.findChildViewById(rootView, id);
            if (textViewDisarmed == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root element is a CoordinatorLayout.
            // Otherwise it throws ClassCastException, which happens after all the child lookups
            // have already passed.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, arrowDownImageView,
                    currentGatewayModeContainer, currentGatewayModeImageView, deviceCategoryName,
                    devicesRecyclerView, gatewayModeDescription, gatewayModeProgressBar,
                    gatewayModeTitle, guideline4, guideline5, imageViewArmed, imageViewArmedInside,
                    imageViewDisarmed, progressBar, roomsRecyclerView, scrollView, textViewArmed,
                    textViewArmedInside, textViewDisarmed);
        }
        // Reached only through a break, with id holding the view that was not found.
        // getResourceName turns it into a full name such as "zenlavo.com.smarthomeapp:id/app_bar".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
