/*
 * Binds the parental control home layout, whose root is a LinearLayout, to five typed view
 * references. Both inflate overloads funnel into bind, which finds each required view beneath the
 * root in a fixed order and builds the instance only when all five exist. A missing view ends bind
 * with an exception naming its resource id, so a constructed binding never holds a null field.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the layout
 * {@code R.layout.fragment_home_parental_control}.
 * <p>
 * It can be used as follows:
 *
 * <pre>{@code

FragmentHomeParentalControlBinding binding =
FragmentHomeParentalControlBinding.inflate(
getLayoutInflater(),
container,
false
);
// or
FragmentHomeParentalControlBinding bi =
FragmentHomeParentalControlBinding.bind(
root
);
}</pre>
 */
public final class FragmentHomeParentalControlBinding implements ViewBinding {
    /**
     * The root is kept as a LinearLayout because bind casts to that type; a layout with a
     * different root element fails that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activitiesLabelTv;

    /**
     * This is a child ConstraintLayout found by id, separate from the root, and it is required
     * like the other views.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView supervisionsActivitiesRv;

    @NonNull
    public final ProgressBar supervisionsLoadingPb;

    @NonNull
    public final RecyclerView supervisionsRv;

    /**
     * Only bind calls this constructor. Two parameters are RecyclerViews, so
     * supervisionsActivitiesRv and supervisionsRv must be passed in this order to land in the
     * right fields.
     */
    private FragmentHomeParentalControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activitiesLabelTv, @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView supervisionsActivitiesRv,
            @NonNull ProgressBar supervisionsLoadingPb, @NonNull RecyclerView supervisionsRv) {
        this.rootView = rootView;
        this.activitiesLabelTv = activitiesLabelTv;
        this.constraintLayout = constraintLayout;
        this.supervisionsActivitiesRv = supervisionsActivitiesRv;
        this.supervisionsLoadingPb = supervisionsLoadingPb;
        this.supervisionsRv = supervisionsRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeParentalControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root without attaching it; attaching happens
        // only through addView below, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_parental_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeParentalControlBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // The lookups run in field order, so if several views are missing, the first one in this
        // sequence is the one reported.
        missingId: {
            id = R.id.activities_label_tv;
            TextView activitiesLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (activitiesLabelTv == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.supervisions_activities_rv;
            RecyclerView supervisionsActivitiesRv = ViewBindings.findChildViewById(rootView, id);
            if (supervisionsActivitiesRv == null) {
                break missingId;
            }

            id = R.id.supervisions_loading_pb;
            ProgressBar supervisionsLoadingPb = ViewBindings.findChildViewById(rootView, id);
            if (supervisionsLoadingPb == null) {
                break missingId;
            }

            id = R.id.supervisions_rv;
            RecyclerView supervisionsRv = ViewBindings.findChildViewById(rootView, id);
            if (supervisionsRv == null) {
                break missingId;
            }

            // All five views have been found at this point; the only remaining way to fail is a
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentHomeParentalControlBinding((LinearLayout) rootView,
                    activitiesLabelTv, constraintLayout, supervisionsActivitiesRv,
                    supervisionsLoadingPb, supervisionsRv);
        }
        // The id left by the failed lookup becomes a name like
        // "zenlavo.com.smarthomeapp:id/supervisions_rv" in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
