/*
 * Serves two roles chosen by kind: kind 1 throttles SurfaceTexture frame callbacks to one posted
 * notification per configured interval, and every other kind only carries storage limits, which
 * toString describes for kind 0. In kind 1, isMainMemory marks that no frame has been posted yet,
 * and scratchLimit holds the timestamp of the last posted frame.
 */
package app.cache;

import T3.r_2;

import W3.J_2;

import android.graphics.SurfaceTexture;

import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.T6_2;
import com.google.android.gms.internal.ads.X6_2;

import java.util.concurrent.TimeUnit;

public final class FrameThrottle
{
    public final int kind;
    public boolean isMainMemory;
    public final long mainLimit;
    public long scratchLimit;

    public FrameThrottle(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // Minimum interval between frame notifications, in nanoseconds
                final T6_2 flag = X6_2.x;
                // The flag value is read as milliseconds; e.g. 33 becomes 33,000,000 ns.
                this.mainLimit = TimeUnit.MILLISECONDS.toNanos((Long) r_2.d.c.a(flag));
                this.isMainMemory = true;
                return;
            }
            default:
                // Both limits are -1, and mainLimit is final, so for kind 0 the main-memory branch
                // of toString reports no size restriction.
                this.isMainMemory = true;
                this.mainLimit = -1L;
                this.scratchLimit = -1L;
                return;
        }
    }

    // Posts a frame notification unless the previous one was less than the interval ago
    public void onFrameUpdate(final SurfaceTexture surfaceTexture, final Ed ed) {
        if (ed != null) {
            final long timestamp = surfaceTexture.getTimestamp();
            // The first frame always passes; later ones are measured against the last posted
            // timestamp, e.g. with a 33 ms interval a frame 20 ms later is dropped, and Math.abs
            // makes a backwards jump count by its distance too.
            if (!this.isMainMemory) {
                if (Math.abs(timestamp - this.scratchLimit) < this.mainLimit) {
                    return;
                }
            }
            this.isMainMemory = false;
            // Only posted frames update the reference timestamp, so a run of dropped frames cannot
            // push the next post further out.
            this.scratchLimit = timestamp;
            J_2.l.post((Runnable) new Cd(ed, 3));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                if (this.isMainMemory) {
                    if (this.mainLimit >= 0L) {
                        final StringBuilder sb = new StringBuilder("Main memory only with max. of ");
                        sb.append(this.mainLimit);
                        sb.append(" bytes");
                        return sb.toString();
                    }
                    return "Main memory only with no size restriction";
                }
                else {
                    if (this.scratchLimit > 0L) {
                        final StringBuilder sb2 = new StringBuilder("Scratch file only with max. of ");
                        sb2.append(this.scratchLimit);
                        sb2.append(" bytes");
                        return sb2.toString();
                    }
                    return "Scratch file only with no size restriction";
                }
            }
            default:
                return super.toString();
        }
    }
}
