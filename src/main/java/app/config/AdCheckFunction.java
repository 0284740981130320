/*
 * One Function1 whose body in invoke is chosen by caseIndex. Each case casts its argument to the
 * type it expects, so a wrong type throws ClassCastException, and most cases also null-check the
 * argument through Kotlin Intrinsics. Depending on the case, the result is Unit, the argument
 * itself, a fixed newline, whether a Bitmap is recycled, or whether an AppLovin MAX ad is not yet
 * ready.
 */
package app.config;

import kotlin.Unit;

import kotlin.Pair;

import android.graphics.Bitmap;

import app.imagecrop.ThumbnailViewHolder;
import app.merge.ui.SearchItemViewHolder;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.github.barteksc.pdfviewer.model.Signature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdCheckFunction implements Function1
{
    public final int caseIndex;

    public AdCheckFunction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any index outside 0 to 16 takes the default branch and expects a SearchItemViewHolder.
        return switch (this.caseIndex) {
            default -> {
                Intrinsics.checkNotNullParameter((Object) ((SearchItemViewHolder) o), "<unused var>");
                yield Unit.INSTANCE;
            }
            // True when the ad is not ready; unlike 14 and 15 there is no explicit null check, but
            // a null argument still fails on the isReady call.
            case 16 -> !((MaxRewardedAd) o).isReady();
            case 15 -> {
                Intrinsics.checkNotNullParameter((Object) ((MaxRewardedAd) o), "it");
                yield !((MaxRewardedAd) o).isReady();
            }
            case 14 -> {
                Intrinsics.checkNotNullParameter((Object) ((MaxRewardedAd) o), "it");
                yield !((MaxRewardedAd) o).isReady();
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter((Object) ((MaxInterstitialAd) o), "it");
                yield !((MaxInterstitialAd) o).isReady();
            }
            case 12 -> {
                Intrinsics.checkNotNullParameter((Object) ((MaxInterstitialAd) o), "it");
                yield !((MaxInterstitialAd) o).isReady();
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter((Object) ((MaxAppOpenAd) o), "it");
                yield !((MaxAppOpenAd) o).isReady();
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter((Object) ((ThumbnailViewHolder) o), "<unused var>");
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ((Integer) o).intValue();
                yield Unit.INSTANCE;
            }
            // Yields true when the bitmap has already been recycled.
            case 8 -> ((Bitmap) o).isRecycled();
            case 7 -> ((Bitmap) o).isRecycled();
            case 6 -> ((Bitmap) o).isRecycled();
            case 5 -> {
                Intrinsics.checkNotNullParameter((Object) ((Signature) o), "it");
                yield Unit.INSTANCE;
            }
            // Ignores its argument entirely.
            case 4 -> "\n";
            case 3 -> {
                Intrinsics.checkNotNullParameter((Object) ((Pair) o), "it");
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter((Object) ((Pair) o), "it");
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter((Object) ((Pair) o), "it");
                yield Unit.INSTANCE;
            }
            case 0 -> {
                Intrinsics.checkNotNullParameter((Object) ((String) o), "it");
                // Identity on strings; DefaultConfig passes this as the per-item transform when
                // building billing_countries.
                yield ((String) o);
            }
        };
    }
}
