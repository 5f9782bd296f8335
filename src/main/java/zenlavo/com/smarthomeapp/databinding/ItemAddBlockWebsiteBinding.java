/*
 * Binds one row of the item_add_block_website layout, whose RelativeLayout root holds a check icon
 * and a title. inflate turns the layout into a view tree and gives its root to bind. bind looks up
 * the two children by id and builds the binding, throwing a NullPointerException with the missing
 * view's resource name if either is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddBlockWebsiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemAddBlockWebsiteCheckIcon;

    @NonNull
    public final TextView itemAddBlockWebsiteTitle;

    /**
     * Private, so a binding exists only after bind has found both children, which keeps both
     * fields non-null.
     */
    private ItemAddBlockWebsiteBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView itemAddBlockWebsiteCheckIcon,
                                       @NonNull TextView itemAddBlockWebsiteTitle) {
        this.rootView = rootView;
        this.itemAddBlockWebsiteCheckIcon = itemAddBlockWebsiteCheckIcon;
        this.itemAddBlockWebsiteTitle = itemAddBlockWebsiteTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBlockWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with no parent, so no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBlockWebsiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the return value is the row's root, not parent, while
        // parent still shapes its layout params. Attaching happens separately and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_add_block_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBlockWebsiteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so if both children are missing, the error names the check icon's id.
            id = R.id.item_add_block_website_check_icon;
            ImageView itemAddBlockWebsiteCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemAddBlockWebsiteCheckIcon == null) {
                break missingId;
            }

            id = R.id.item_add_block_website_title;
            // The generic lookup is cast to TextView by this assignment, so a view of an unrelated
            // class under this id throws ClassCastException.
            TextView itemAddBlockWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemAddBlockWebsiteTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root comes after both lookups, so a wrong root class
            // is reported only when both children exist.
            return new ItemAddBlockWebsiteBinding((RelativeLayout) rootView, itemAddBlockWebsiteCheckIcon,
                    itemAddBlockWebsiteTitle);
        }
        // If only the title is missing, id was overwritten with R.id.item_add_block_website_title
        // after the icon lookup succeeded, so that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
