/*
 * Binds one row of the item_add_block_category layout: a RelativeLayout root holding a check icon
 * and a title. inflate creates the row and passes its root to bind. bind finds both children by id
 * and returns the binding, or throws a NullPointerException naming the first id not found.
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

public final class ItemAddBlockCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemAddBlockCategoryCheckIcon;

    @NonNull
    public final TextView itemAddBlockCategoryTitle;

    /**
     * Private, so only bind constructs a binding, and only after both children were found
     * non-null.
     */
    private ItemAddBlockCategoryBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView itemAddBlockCategoryCheckIcon,
                                        @NonNull TextView itemAddBlockCategoryTitle) {
        this.rootView = rootView;
        this.itemAddBlockCategoryCheckIcon = itemAddBlockCategoryCheckIcon;
        this.itemAddBlockCategoryTitle = itemAddBlockCategoryTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's layout_ attributes produce no layout params, and the row is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row's own root as the return value for bind. Passing parent
        // still lets its layout attributes produce matching layout params. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_block_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBlockCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break from this block leaves it holding the id that
        // was not found.
        missingId:
        {
            // The icon is looked up before the title, so a row missing both reports the icon's id.
            id = R.id.item_add_block_category_check_icon;
            ImageView itemAddBlockCategoryCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemAddBlockCategoryCheckIcon == null) {
                break missingId;
            }

            id = R.id.item_add_block_category_title;
            TextView itemAddBlockCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemAddBlockCategoryTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, so any other root class throws
            // ClassCastException after both lookups have succeeded.
            return new ItemAddBlockCategoryBinding((RelativeLayout) rootView, itemAddBlockCategoryCheckIcon,
                    itemAddBlockCategoryTitle);
        }
        // The resource name, such as one ending in id/item_add_block_category_title, makes the
        // error readable instead of showing the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
