package app.imagecrop;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

import coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;

/**
 * Clicks of the image edit screen: 0 the crop tab and 1 the rotate tab (a quarter turn more, the
 * page drawn again) hide the filter row and mark their tab; 2, 3 and 4 pick the page's filter
 * (CropOption, DocFilter, BalanceFilter: shown at once, marked, kept in BaseAppActivity.filters);
 * 5 applies the edit and returns to the sort screen.
 */
public final class EditToolClickListener implements View.OnClickListener {
    public final ITPEditImageActivity activity;
    public final CropFragment fragment;
    public final int kind;

    public EditToolClickListener(ITPEditImageActivity activity, CropFragment fragment, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    private void markTab(View tab) {
        ((Group) activity.titleLazy.getValue()).setVisibility(View.GONE);
        activity.getCropPanel().setBackground(null);
        activity.getRotateIndicator().setBackground(null);
        activity.getFilterPanel().setBackground(null);
        tab.setBackground(ContextCompat.getDrawable(activity, 2131231013));
    }

    private void pick(ImageOptions options, int slot) {
        fragment.applyImageOptions(options);
        int position = activity.getIntent().getIntExtra("KEY_IMAGE_POSITION", 0);
        if (position < BaseAppActivity.pages.size()) {
            BaseAppActivity.filters.put(BaseAppActivity.pages.get(position), options);
        }
        activity.getCropLabel().setBackgroundColor(ContextCompat.getColor(activity, slot == 0 ? R.color.flag_color : R.color.enabled_color));
        activity.getRotateLabel().setBackgroundColor(ContextCompat.getColor(activity, slot == 1 ? R.color.flag_color : R.color.enabled_color));
        activity.getFilterLabel().setBackgroundColor(ContextCompat.getColor(activity, slot == 2 ? R.color.flag_color : R.color.enabled_color));
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                markTab(activity.getCropPanel());
                return;
            case 1:
                markTab(activity.getRotateIndicator());
                fragment.dragMode = fragment.dragMode + 1;
                fragment.applyImageOptions(fragment.getImageOptions());
                return;
            case 2:
                pick(new CropOption(), 0);
                return;
            case 3:
                pick(new DocFilter(), 1);
                return;
            case 4:
                pick(new BalanceFilter(), 2);
                return;
            default:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                        (scope, continuation) -> FinishWithPositionCoroutineKt.finishWithPositionCoroutine(fragment, activity, (Continuation) continuation), 3);
        }
    }
}
