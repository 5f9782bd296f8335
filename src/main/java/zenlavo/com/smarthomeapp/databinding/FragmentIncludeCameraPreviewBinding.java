/*
 * Binds the camera preview layout, whose root is a ConstraintLayout, to five typed view
 * references. The inflate overloads and bind share one path: inflation always ends in bind, which
 * checks each required id in turn and throws naming the first one not found. An instance exists
 * only when all five views were found, and its fields are never reassigned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/**
 * A view binding class for the layout
 * {@code R.layout.fragment_include_camera_preview}.
 * <p>
 * It can be used as follows:
 *
 * <pre>{@code

FragmentIncludeCameraPreviewBinding binding =
FragmentIncludeCameraPreviewBinding.inflate(
getLayoutInflater(),
container,
false
);
// or
FragmentIncludeCameraPreviewBinding bi =
FragmentIncludeCameraPreviewBinding.bind(
root
);
}</pre>
 */
public final class FragmentIncludeCameraPreviewBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to it; a root of another type
     * fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button assignToRoom;

    @NonNull
    public final Button goHome;

    /**
     * Shares the include_header and instruction_text ids with the camera inclusion binding; the
     * lookups stay separate because each searches only beneath its own root.
     */
    @NonNull
    public final TextView includeHeader;

    @NonNull
    public final TextView instructionText;

    /**
     * A CardView reached by id; this class adds nothing to it, so any content shown inside it must
     * be attached by the caller.
     */
    @NonNull
    public final CardView videoContainer;

    /**
     * Private and called only from bind. assignToRoom and goHome are both Buttons, as are the two
     * TextViews, so the argument order must match or the fields swap silently.
     */
    private FragmentIncludeCameraPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button assignToRoom, @NonNull Button goHome,
            @NonNull TextView includeHeader, @NonNull TextView instructionText,
            @NonNull CardView videoContainer) {
        this.rootView = rootView;
        this.assignToRoom = assignToRoom;
        this.goHome = goHome;
        this.includeHeader = includeHeader;
        this.instructionText = instructionText;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncludeCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncludeCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root proper LayoutParams without attaching it.
        // If attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_include_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncludeCameraPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // The lookups go in field order, so when views are missing, the earliest in this sequence
        // is named; with assign_to_room and video_container both absent, assign_to_room is
        // reported.
        missingId: {
            id = R.id.assign_to_room;
            Button assignToRoom = ViewBindings.findChildViewById(rootView, id);
            if (assignToRoom == null) {
                break missingId;
            }

            id = R.id.go_home;
            Button goHome = ViewBindings.findChildViewById(rootView, id);
            if (goHome == null) {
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

            id = R.id.video_container;
            CardView videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            return new FragmentIncludeCameraPreviewBinding((ConstraintLayout) rootView,
                    assignToRoom, goHome, includeHeader, instructionText, videoContainer);
        }
        // Only a break reaches here. The stored id becomes a name such as
        // "zenlavo.com.smarthomeapp:id/go_home" in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
