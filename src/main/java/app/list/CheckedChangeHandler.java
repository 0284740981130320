/*
 * Checked-change listener whose kind, fixed at construction, selects one of four reactions and how
 * target is cast. Kind 0 writes a boolean config default, 1 forwards to a Chip's own listener, 2
 * toggles select-all in a file list, and any other kind toggles the current image in a full-screen
 * viewer. Each branch casts target without checking, so the creator must pair kind and target
 * correctly.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.config.ConfigValues;
import app.config.DefaultConfig;

import app.imagecrop.BaseAppActivity;

import com.google.android.material.chip.Chip;
import com.test.hftq.R;
import com.test.hftq.select.SelectActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

import filelist.FileListAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                FirebaseRemoteConfig remoteConfig = ConfigValues.remoteConfig;
                String key = (String) ((Map.Entry) target).getKey();
                Intrinsics.checkNotNullParameter(key, "key");
                ((Map) DefaultConfig.defaults).put(key, isChecked);
                // The put comes first so the map pushed to remote config holds the new value; a
                // key that was absent is simply added.
                remoteConfig.setDefaultsAsync((Map) DefaultConfig.defaults);
                return;
            case 1:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).onCheckedChangeListenerInternal;
                // With no internal listener set, the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            case 2:
                SelectActivity activity = (SelectActivity) target;
                // Clearing before adding makes the selection every item when checked and none when
                // unchecked.
                activity.adapter.selected.clear();
                FileListAdapter adapter = activity.adapter;
                if (isChecked) {
                    adapter.selected.addAll((Collection) adapter.items);
                }
                Object countText = activity.selectedCountText.getValue();
                Intrinsics.checkNotNullExpressionValue(countText, "getValue(...)");
                ((TextView) countText).setText(
                        activity.getString(R.string.select_selected_x, Integer.valueOf(
                                adapter.selected.size())));
                adapter.notifyDataSetChanged();
                return;
            default:
                int i = ITPFullScreenImageActivity.DEFAULT_INDEX;
                // A pager index at or past the end of the pending list, for example index 3 with 3
                // items, leaves nothing to toggle, so the viewer closes.
                if (((List) BaseAppActivity.pendingValue).size() <= ((ITPFullScreenImageActivity) target).getPager().getCurrentItem()) {
                    ((ITPFullScreenImageActivity) target).finish();
                    return;
                }
                kotlin.Triple imageItem = (kotlin.Triple) ((List) BaseAppActivity.pendingValue).get(((ITPFullScreenImageActivity) target).getPager().getCurrentItem());
                // After the toggle, the confirm button is enabled only while this list holds at
                // least one page. Its text is the plain label for none and the counted label
                // otherwise, so 2 pages passes 2.
                List currentImages = BaseAppActivity.pages;

                if (isChecked) {
                    // The contains check keeps an image from being added twice.
                    if (!currentImages.contains(imageItem)) {
                        currentImages.add(imageItem);
                    }
                } else {
                    currentImages.remove(imageItem);
                }
                ((ITPFullScreenImageActivity) target).getConfirmButton().setEnabled(currentImages.isEmpty() ^ true);
                ((ITPFullScreenImageActivity) target).getConfirmButton().setText(currentImages.isEmpty() ? ((ITPFullScreenImageActivity) target).getString(R.string.confirm_add) : ((ITPFullScreenImageActivity) target).getString(R.string.confirm_add_x, Integer.valueOf(currentImages.size())));
                return;
        }
    }
}
