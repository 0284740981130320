/*
 * Touch listener that, by kind, records which crop handle a finger pressed on a CropFragment or
 * tracks taps on a SearchFragment. It always returns false, so the view's own onTouchEvent still
 * runs after it.
 */
package app.imagecrop;

import android.view.MotionEvent;
import android.view.View;

import search.SearchFragment;

public final class TouchListener implements View.OnTouchListener {
    /**
     * 0 to 3 select the four corner handles and 4 the whole crop area; any other value treats
     * target as a SearchFragment, and target must be of the matching type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // Action 0 is ACTION_DOWN, so the handle is chosen only when the finger first
                // touches.
                if (event.getAction() == 0) {
                    CropFragment cropFragment = (CropFragment) this.target;
                    cropFragment.activeHandle = cropFragment.getTopLeftHandle();
                }
                break;
            case 1:
                if (event.getAction() == 0) {
                    CropFragment cropFragment2 = (CropFragment) this.target;
                    cropFragment2.activeHandle = cropFragment2.getTopRightHandle();
                }
                break;
            case 2:
                if (event.getAction() == 0) {
                    CropFragment cropFragment3 = (CropFragment) this.target;
                    cropFragment3.activeHandle = cropFragment3.getBottomLeftHandle();
                }
                break;
            case 3:
                if (event.getAction() == 0) {
                    CropFragment cropFragment4 = (CropFragment) this.target;
                    cropFragment4.activeHandle = cropFragment4.getBottomRightHandle();
                }
                break;
            case 4:
                if (event.getAction() == 0) {
                    CropFragment cropFragment5 = (CropFragment) this.target;
                    // Set only when no handle is active, so a corner that is already chosen is not
                    // replaced by the whole area.
                    if (cropFragment5.activeHandle == null) {
                        cropFragment5.activeHandle = cropFragment5.getCropArea();
                    }
                }
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // On finger up: a second tap within 300 ms keeps the double-tap flag set
                if (event.getAction() == 1) {
                    // Example: taps at 1000 and 1200 ms give elapsed 200, so handleTap sees
                    // doubleTap true; a third tap at 1600 gives 400 and clears it. A negative gap
                    // from a clock change also clears it.
                    long elapsed = System.currentTimeMillis() - searchFragment.lastTapTime;
                    if (elapsed < 0 || elapsed > 300) {
                        searchFragment.doubleTap = false;
                    }
                    searchFragment.handleTap();
                    // Set after handleTap runs, so it is the next tap's timing that decides
                    // whether the flag survives.
                    searchFragment.doubleTap = true;
                    searchFragment.lastTapTime = System.currentTimeMillis();
                }
                break;
        }
        return false;
    }
}
