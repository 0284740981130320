package common;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.awt.Dimension;

import app.ads.InterstitialHelper;
import app.docs.AppLogger;
import app.document.DocumentAccess;
import kotlin.jvm.functions.Function0;
import shape.TextBox;
import slide.placeholder.ShapeGroup;
import slide.placeholder.SlideData;

/**
 * One listener class for two ad events; kind picks the target:
 * 25 an AdMob small native presenter's unconfirmed clicks (logged),
 * 27 a MAX interstitial of InterstitialHelper: a loaded ad joins the cache, a failed load counts
 * a retry; either way the next load is queued. When a shown ad closes or fails to show, the
 * pending callback runs and loading starts again.
 * The same class (R8 merged them) is the office engine's slide drawer: getInstance().drawSlide.
 */
public final class SharedHandler implements MaxAdListener, NativeAd.UnconfirmedClickListener {
    public final Object target;
    public final int kind;

    public SharedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Text size of a slide's text boxes, in slide units. */
    static final float SLIDE_TEXT_SIZE = 18.0F;

    private static SharedHandler slideDrawer;

    /** The slide drawer. */
    public static synchronized SharedHandler getInstance() {
        if (slideDrawer == null) {
            slideDrawer = new SharedHandler(null, 0);
        }
        return slideDrawer;
    }

    /**
     * Draws a slide at zoom (view pixels per slide unit): the slide's white page, then the text of
     * its text boxes, each wrapped to its box. The adapter is the slide's document access, which
     * plain text needs nothing from.
     */
    public final void drawSlide(Canvas canvas, SlideData slides, DocumentAccess adapter, ShapeGroup slide, float zoom) {
        canvas.save();
        canvas.scale(zoom, zoom);
        Dimension size = slides.slideSize;
        if (size != null) {
            Paint page = new Paint();
            page.setColor(Color.WHITE);
            canvas.drawRect(0, 0, size.width, size.height, page);
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(SLIDE_TEXT_SIZE);
        if (slide.shapes != null) {
            for (Object shape : slide.shapes) {
                if (!(shape instanceof TextBox)) {
                    continue;
                }
                TextBox box = (TextBox) shape;
                if (box.text == null || box.bounds == null || box.bounds.width <= 0) {
                    continue;
                }
                canvas.save();
                canvas.translate(box.bounds.x, box.bounds.y);
                canvas.clipRect(0, 0, box.bounds.width, box.bounds.height);
                StaticLayout.Builder.obtain(box.text, 0, box.text.length(), paint, box.bounds.width).build().draw(canvas);
                canvas.restore();
            }
        }
        canvas.restore();
    }

    @Override
    public final void onUnconfirmedClickReceived(String assetName) {
        AppLogger.logJsonWithTag("AdmobNativeAd", "onUnconfirmedClickReceived " + assetName);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        AppLogger.logJsonWithTag("AdmobNativeAd", "onUnconfirmedClickCancelled");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AppLogger.logJsonWithTag("MaxInterstitialHelper", "onAdLoaded");
        InterstitialHelper.ads.add((MaxInterstitialAd) target);
        InterstitialHelper.isAdShowing = false;
        InterstitialHelper.retryCount = 0;
        InterstitialHelper.scheduleLoad();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLogger.logJsonWithTag("MaxInterstitialHelper", "onAdLoadFailed " + error.getMessage());
        InterstitialHelper.isAdShowing = false;
        InterstitialHelper.retryCount++;
        InterstitialHelper.scheduleLoad();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        runCallback();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        runCallback();
    }

    private static void runCallback() {
        Function0 callback = InterstitialHelper.callback;
        InterstitialHelper.callback = null;
        if (callback != null) {
            callback.invoke();
        }
        InterstitialHelper.instance.startLoading();
    }
}
