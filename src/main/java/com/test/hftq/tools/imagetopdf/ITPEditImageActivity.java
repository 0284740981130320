/*
 * Builds the edit screen for one entry of BaseAppActivity.pages, chosen by KEY_IMAGE_POSITION. It
 * attaches a CropFragment for that index and gives the crop and rotate panels, the three cards and
 * the apply button listeners that share that fragment. It then renders the same image three times
 * through Glide, each view with its own transformation: CropOption, DocFilter or BalanceFilter.
 * The choice stored in BaseAppActivity.filters for that entry decides which label is coloured and
 * which indicator shows. If the entry cannot be read, the activity finishes before any preview
 * loads.
 */
package com.test.hftq.tools.imagetopdf;

import app.imagecrop.ActivityClickListener;
import app.imagecrop.ActivityViewSupplier;
import app.imagecrop.BalanceFilter;
import app.imagecrop.BaseAppActivity;
import app.imagecrop.CropFragment;
import app.imagecrop.CropOption;
import app.imagecrop.DocFilter;
import app.imagecrop.EditToolClickListener;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Triple;
import kotlin.Lazy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.test.hftq.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import util.ResultUtils;

public final class ITPEditImageActivity extends BaseAppActivity {
    public static final int DEFAULT_POSITION = 0;

    public final Lazy backButtonLazy = LazyKt.lazy(new ActivityViewSupplier(this, 0));
    public final Lazy cropPanelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 1));
    public final Lazy rotatePanelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 2));
    public final Lazy filterPanelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 3));
    public final Lazy cropCardLazy = LazyKt.lazy(new ActivityViewSupplier(this, 4));
    public final Lazy rotateCardLazy = LazyKt.lazy(new ActivityViewSupplier(this, 5));
    public final Lazy filterCardLazy = LazyKt.lazy(new ActivityViewSupplier(this, 6));
    public final Lazy cropIndicatorLazy = LazyKt.lazy(new ActivityViewSupplier(this, 7));
    public final Lazy rotateIndicatorLazy = LazyKt.lazy(new ActivityViewSupplier(this, 8));
    public final Lazy filterIndicatorLazy = LazyKt.lazy(new ActivityViewSupplier(this, 9));
    public final Lazy cropLabelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 10));
    public final Lazy rotateLabelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 11));
    public final Lazy filterLabelLazy = LazyKt.lazy(new ActivityViewSupplier(this, 12));
    public final Lazy titleLazy = LazyKt.lazy(new ActivityViewSupplier(this, 13));
    public final Lazy previewLazy = LazyKt.lazy(new ActivityViewSupplier(this, 14));
    public final Lazy thumbnailLazy = LazyKt.lazy(new ActivityViewSupplier(this, 15));
    public final Lazy overlayLazy = LazyKt.lazy(new ActivityViewSupplier(this, 16));
    public final Lazy applyButtonLazy = LazyKt.lazy(new ActivityViewSupplier(this, 17));

    /**
     * Each getter resolves its view on first access and throws if the lazy yields null. In this
     * class they are called only after setContentView.
     */
    public final View getCropPanel() {
        Object cropPanelObj = cropPanelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(cropPanelObj, "getValue(...)");
        return (View) cropPanelObj;
    }

    public final View getCropIndicator() {
        Object cropIndicatorObj = cropIndicatorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(cropIndicatorObj, "getValue(...)");
        return (View) cropIndicatorObj;
    }

    public final TextView getCropLabel() {
        Object cropLabelObj = cropLabelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(cropLabelObj, "getValue(...)");
        return (TextView) cropLabelObj;
    }

    public final View getRotateIndicator() {
        Object rotateIndicatorObj = rotateIndicatorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(rotateIndicatorObj, "getValue(...)");
        return (View) rotateIndicatorObj;
    }

    public final TextView getRotateLabel() {
        Object rotateLabelObj = rotateLabelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(rotateLabelObj, "getValue(...)");
        return (TextView) rotateLabelObj;
    }

    public final View getRotatePanel() {
        Object rotatePanelObj = rotatePanelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(rotatePanelObj, "getValue(...)");
        return (View) rotatePanelObj;
    }

    public final View getFilterPanel() {
        Object filterPanelObj = filterPanelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(filterPanelObj, "getValue(...)");
        return (View) filterPanelObj;
    }

    public final View getFilterIndicator() {
        Object filterIndicatorObj = filterIndicatorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(filterIndicatorObj, "getValue(...)");
        return (View) filterIndicatorObj;
    }

    public final TextView getFilterLabel() {
        Object filterLabelObj = filterLabelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(filterLabelObj, "getValue(...)");
        return (TextView) filterLabelObj;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_crop_image);

        Object backButtonObj = backButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(backButtonObj, "getValue(...)");
        ((ImageButton) backButtonObj).setOnClickListener(new ActivityClickListener(this, 0));

        // A missing extra defaults to 0, the first image.
        int imagePosition = getIntent().getIntExtra("KEY_IMAGE_POSITION", 0);

        CropFragment cropFragment = new CropFragment();
        Bundle fragmentArgs = new Bundle();
        // The fragment gets the same index under ARG_INDEX, so it edits the same entry.
        fragmentArgs.putInt("ARG_INDEX", imagePosition);
        cropFragment.setArguments(fragmentArgs);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // getClass() only forces a null check on the manager.
        fragmentManager.getClass();
        FragmentTransaction transactionBuilder = fragmentManager.beginTransaction();
        transactionBuilder.add(R.id.fragmentContainer, cropFragment, CropFragment.class.getSimpleName());
        // commitAllowingStateLoss lets the add go through even after state is saved, but the add
        // can then be lost on restore.
        transactionBuilder.commitAllowingStateLoss();

        // The fragment is created first because the crop and rotate listeners, the cards and the
        // apply button all hold it.
        getCropPanel().setOnClickListener(new EditToolClickListener(this, cropFragment, 0));
        getRotatePanel().setOnClickListener(new EditToolClickListener(this, cropFragment, 1));
        getFilterPanel().setOnClickListener(new ActivityClickListener(this, 1));

        Triple imageItem;
        // Any failure reading pages, such as position 5 in a list of 3, closes the screen. The
        // fragment and panel listeners are already in place by then.
        try {
            imageItem = (Triple) BaseAppActivity.pages.get(getIntent().getIntExtra("KEY_IMAGE_POSITION", DEFAULT_POSITION));
        } catch (Exception e) {
            finish();
            return;
        }

        // Each preview prefers the in-memory bitmap, then the uri, then the path.
        CropOption cropOption = new CropOption();
        RequestManager previewRequests = Glide.with((ImageView) previewLazy.getValue());

        // For example, a page with no bitmap but a uri loads from the uri. With neither,
        // getFirst() goes to Glide as is.
        Bitmap bitmap = (Bitmap) imageItem.getThird();
        Object imageSource = imageItem.getSecond();

        Object loadModel;
        if (bitmap != null) {
            // The bitmap is wrapped by ResultUtils.toGlideModel before Glide loads it.
            loadModel = ResultUtils.toGlideModel(bitmap);
        } else if (imageSource != null) {
            loadModel = imageSource;
        } else {
            loadModel = imageItem.getFirst();
        }

        RequestBuilder previewLoader = previewRequests.load(loadModel);
        // The signature adds the option's key to Glide's cache key, so the three filtered copies
        // of one source are not served from each other's cache entries.
        RequestBuilder applyFilterOption = (RequestBuilder) previewLoader.transform(cropOption, true);
        RequestBuilder qualityLoader = (RequestBuilder) applyFilterOption.signature(cropOption.getSignature());
        qualityLoader.into((ImageView) previewLazy.getValue());

        DocFilter docFilter = new DocFilter();
        // Same source and fallback order, with DocFilter applied, shown in the thumbnail view.
        RequestManager previewRequests2 = Glide.with((ImageView) thumbnailLazy.getValue());

        Bitmap bitmap2 = (Bitmap) imageItem.getThird();
        Object imageSource2 = imageItem.getSecond();

        Object loadModelObj;
        if (bitmap2 != null) {
            loadModelObj = ResultUtils.toGlideModel(bitmap2);
        } else if (imageSource2 != null) {
            loadModelObj = imageSource2;
        } else {
            loadModelObj = imageItem.getFirst();
        }

        RequestBuilder previewLoader2 = previewRequests2.load(loadModelObj);
        RequestBuilder applyFilterOption2 = (RequestBuilder) previewLoader2.transform(docFilter, true);
        RequestBuilder qualityLoader2 = (RequestBuilder) applyFilterOption2.signature(docFilter.getSignature());
        qualityLoader2.into((ImageView) thumbnailLazy.getValue());

        BalanceFilter balanceFilter = new BalanceFilter();
        // Third copy, with BalanceFilter, shown in the overlay view.
        RequestManager previewRequests3 = Glide.with((ImageView) overlayLazy.getValue());

        Bitmap bitmap3 = (Bitmap) imageItem.getThird();
        Object imageUri3 = imageItem.getSecond();

        Object loadModelObj2;
        if (bitmap3 != null) {
            loadModelObj2 = ResultUtils.toGlideModel(bitmap3);
        } else if (imageUri3 != null) {
            loadModelObj2 = imageUri3;
        } else {
            loadModelObj2 = imageItem.getFirst();
        }

        RequestBuilder previewLoader3 = previewRequests3.load(loadModelObj2);
        RequestBuilder applyFilterOption3 = (RequestBuilder) previewLoader3.transform(balanceFilter, true);
        RequestBuilder qualityLoader3 = (RequestBuilder) applyFilterOption3.signature(balanceFilter.getSignature());
        qualityLoader3.into((ImageView) overlayLazy.getValue());

        // The lookup is keyed by the Triple, which compares equal by its three components.
        Object selectedOption = BaseAppActivity.filters.get(imageItem);
        // CropOption pairs with the crop label and indicator. That label gets flag_color and the
        // others enabled_color. Only its indicator is VISIBLE (0); the rest are GONE (8).
        if (selectedOption instanceof CropOption) {
            getCropLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.flag_color));
            getRotateLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getFilterLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getCropIndicator().setVisibility(0);
            getRotateIndicator().setVisibility(8);
            getFilterIndicator().setVisibility(8);

        } else if (selectedOption instanceof DocFilter) {
            getCropLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getRotateLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.flag_color));
            getFilterLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getCropIndicator().setVisibility(8);
            getRotateIndicator().setVisibility(0);
            getFilterIndicator().setVisibility(8);

        } else if (selectedOption instanceof BalanceFilter) {
            getCropLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getRotateLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.enabled_color));
            getFilterLabel().setBackgroundColor(ContextCompat.getColor(this, R.color.flag_color));
            getCropIndicator().setVisibility(8);
            getRotateIndicator().setVisibility(8);
            getFilterIndicator().setVisibility(0);
        }

        // If no stored choice matched, labels and indicators keep their layout state. The cards
        // use listener cases 2 to 4 and the apply button case 5, all with the same fragment.
        Object cropCardObj0 = cropCardLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(cropCardObj0, "getValue(...)");
        ((CardView) cropCardObj0).setOnClickListener(new EditToolClickListener(this, cropFragment, 2));

        Object rotateCardObj0 = rotateCardLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(rotateCardObj0, "getValue(...)");
        ((CardView) rotateCardObj0).setOnClickListener(new EditToolClickListener(this, cropFragment, 3));

        Object filterCardObj0 = filterCardLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(filterCardObj0, "getValue(...)");
        ((CardView) filterCardObj0).setOnClickListener(new EditToolClickListener(this, cropFragment, 4));

        Object applyButtonObj0 = applyButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(applyButtonObj0, "getValue(...)");
        ((Button) applyButtonObj0).setOnClickListener(new EditToolClickListener(this, cropFragment, 5));
    }
}
