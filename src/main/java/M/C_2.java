/*
 * Composable body of arity two that emits one clickable layout node and runs content inside it. i
 * first settles the fill color. When the given color equals colors.p from l_2.a, the flag from
 * l_2.b is true and the tonal elevation is nonzero, colors.t is blended over that color at an
 * alpha that grows with the elevation, and the result is re-encoded as a packed long. The caller's
 * modifier is then chained with MinimumInteractiveModifier, an optional shadow, the background
 * color and shape, and click handling bound to h, i and j_3. The node is emitted with that chain
 * and a fixed measure policy, and then l is invoked.
 */
package M;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import B0.t0_2;

import P.L0_2;
import P.f0_2;

import androidx.compose.material3.MinimumInteractiveModifier;

import graphics.M_2;

import m.Q0_2;

import x.b0_2;

public final class C_2 extends fb.j implements eb.e_2 {
    public final float g;
    public final b0.l_2 c;
    public final M_2 d;
    public final A.i_2 h;
    public final long f;
    public final boolean i;
    public final eb.a_2 j_3;
    public final float k;
    public final X.a_2 l;

    /**
     * Stores the nine values that i reads; g feeds only the tint step, k feeds only the shadow
     * step, and shape d is used by both the shadow and the background.
     */
    public C_2(b0.l_2 modifier, M_2 shape, long color, float tonalElevation, A.i_2 interactionSource, boolean enabled, eb.a_2 onClick, float shadowElevation, X.a_2 content) {
        // Arity 2 matches i, which takes the composer and the changed bit mask.
        super(2);
        this.c = modifier;
        this.d = shape;
        this.f = color;
        this.g = tonalElevation;
        this.h = interactionSource;
        this.i = enabled;
        this.j_3 = onClick;
        this.k = shadowElevation;
        this.l = content;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // Starts at 31, the all-ones half-float exponent; the blue conversion keeps it only when
        // blue is infinite or NaN, and its other branches overwrite it.
        int blueHalfExponent = 31;
        P.o_2 composer = (P.o_2) composerArg;
        // When the low two bits of changed equal 2 and composer.y() is true, composer.M() skips
        // the body, and nothing is emitted or recomputed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            L0_2 compositionLocal = s_2.a;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.a;
            // MinimumInteractiveModifier is appended after the caller's modifier, ahead of the
            // shadow, background and click handling.
            b0.l_2 sizedModifier = this.c.d(minimumInteractive);
            j colors = (j) composer.k(l_2.a);
            boolean booleanValue = (Boolean) composer.k(l_2.b);
            long surfaceColor = colors.p;
            long color = this.f;
            // Any other color, or a false flag from l_2.b, skips the blend and uses this.f
            // unchanged.
            if (i0.r_2.c(color, surfaceColor) && booleanValue) {
                float tonalElevation = this.g;
                // A zero elevation leaves color as colors.p, which equals this.f here, so no blend
                // runs.
                boolean zeroElevation = U0.e_2.a(tonalElevation, 0);
                color = colors.p;
                if (!zeroElevation) {
                    // Blend the tint over the color by the elevation and keep the color's color space
                    float overlayAlpha = ((float) Math.log(tonalElevation + 1) * 4.5F + 2.0F) / 100.0F;
                    // For tonalElevation 1 the overlay alpha is (ln 2 × 4.5 + 2) / 100 ≈ 0.051,
                    // and for 10 it is (ln 11 × 4.5 + 2) / 100 ≈ 0.128; the overlay is converted
                    // into color's color space so both sides of the blend share one space.
                    long overlay = i0.r_2.a(i0.r_2.b(colors.t, overlayAlpha), i0.r_2.f(color));
                    float dstAlpha = i0.r_2.d(color);
                    float srcAlpha = i0.r_2.d(overlay);
                    float srcAlphaInverse = 1.0F - srcAlpha;
                    // This is source-over alpha: an opaque color under an overlay alpha of 0.051
                    // gives 1 × 0.949 + 0.051 = 1.
                    float outAlpha = dstAlpha * srcAlphaInverse + srcAlpha;
                    float srcRed = i0.r_2.h(overlay);
                    float dstRed = i0.r_2.h(color);
                    float outRed;
                    // A zero result alpha would divide by zero, so red, green and blue each fall
                    // back to 0 in that case.
                    if (outAlpha == 0.0F) {
                        outRed = 0.0F;
                    } else {
                        // Each channel is weighted by its own alpha and then divided by outAlpha,
                        // so the result is not premultiplied; an opaque red of 1 under an overlay
                        // red of 0 at alpha 0.051 gives (1 × 1 × 0.949 + 0) / 1 = 0.949.
                        outRed = (dstRed * dstAlpha * srcAlphaInverse + srcRed * srcAlpha) / outAlpha;
                    }
                    float srcGreen = i0.r_2.g(overlay);
                    float dstGreen = i0.r_2.g(color);
                    float outGreen;
                    if (outAlpha == 0.0F) {
                        outGreen = 0.0F;
                    } else {
                        outGreen = (dstGreen * dstAlpha * srcAlphaInverse + srcGreen * srcAlpha) / outAlpha;
                    }
                    float srcBlue = i0.r_2.e(overlay);
                    float dstBlue = i0.r_2.e(color);
                    float outBlue;
                    if (outAlpha == 0.0F) {
                        outBlue = 0.0F;
                    } else {
                        outBlue = (dstBlue * dstAlpha * srcAlphaInverse + srcBlue * srcAlpha) / outAlpha;
                    }
                    j0.c_2 colorSpace = i0.r_2.f(color);
                    // When colorSpace.c() is true, each channel is scaled to 0–255 with +0.5
                    // rounding and packed as ARGB into an int, which is shifted into the upper 32
                    // bits, leaving the low 32 bits zero; for example, 0.95 becomes 242.75 and
                    // truncates to 242.
                    if (colorSpace.c()) {
                        color = (long) ((int) (outBlue * 255.0F + 0.5F) | ((int) (outAlpha * 255.0F + 0.5F) << 24
                                | (int) (outRed * 255.0F + 0.5F) << 16 | (int) (outGreen * 255.0F + 0.5F) << 8)) << 32;
                    } else {
                        // Pack the channels as half floats with a 10-bit alpha and the color space id
                        int redBits = Float.floatToRawIntBits(outRed);
                        // Splits the float into a 1-bit sign, an 8-bit biased exponent and a
                        // 23-bit mantissa; 0.95 is 0x3F733333, which gives sign 0, exponent 126
                        // and mantissa 0x733333.
                        int redSign = redBits >>> 31;
                        int redExponent = redBits >>> 23 & 0xff;
                        int redMantissa = redBits & 0x7fffff;
                        int blueHalfMantissa = 512;
                        int redHalfMantissa;
                        int redHalfBits;
                        // An exponent of 255 marks infinity or NaN; the half exponent becomes 31,
                        // and a NaN keeps a nonzero mantissa of 512 so it stays NaN.
                        if (redExponent == 255) {
                            redHalfMantissa = redMantissa != 0 ? 512 : 0;
                            redExponent = 31;
                            redHalfBits = redExponent << 10 | redSign << 15 | redHalfMantissa;
                        } else {
                            // Subtracting 112 moves from the float bias of 127 to the half-float
                            // bias of 15; for 0.95, exponent 126 becomes 14.
                            redExponent -= 112;
                            if (redExponent >= 31) {
                                redExponent = 49;
                                redHalfMantissa = 0;
                                redHalfBits = redExponent << 10 | redSign << 15 | redHalfMantissa;
                            } else if (redExponent > 0) {
                                redHalfMantissa = redMantissa >> 13;
                                // Bit 12 is the highest dropped mantissa bit; when it is set, 1 is
                                // added to the exponent and mantissa together, so a carry can
                                // raise the exponent; 0.95 has this bit set, which gives 14 << 10
                                // | 922 = 0x3B9A.
                                if ((redBits & 0x1000) != 0) {
                                    redHalfBits = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                                } else {
                                    redHalfBits = redExponent << 10 | redSign << 15 | redHalfMantissa;
                                }
                            } else {
                                // Exponents from -10 to 0 become subnormal halves: the implicit
                                // leading 1 is restored, the mantissa is shifted right by 1 -
                                // exponent, rounded up on bit 12 by adding 8192, and cut to 10
                                // bits; anything smaller becomes a zero that keeps its sign.
                                if (redExponent >= -10) {
                                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                                    redExponent = 0;
                                } else {
                                    redExponent = 0;
                                    redHalfMantissa = 0;
                                }
                                redHalfBits = redExponent << 10 | redSign << 15 | redHalfMantissa;
                            }
                        }
                        // The cast keeps the low 16 bits, which hold the finished half float.
                        short redHalf = (short) redHalfBits;
                        // Green goes through the same conversion as red; only the branch order
                        // differs, with the subnormal case tested before the normal one.
                        int greenBits = Float.floatToRawIntBits(outGreen);
                        int greenSign = greenBits >>> 31;
                        int greenExponent = greenBits >>> 23 & 0xff;
                        int greenMantissa = greenBits & 0x7fffff;
                        int greenHalfMantissa;
                        int greenHalfBits;
                        if (greenExponent == 255) {
                            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
                            greenExponent = 31;
                            greenHalfBits = greenHalfMantissa | (greenExponent << 10 | greenSign << 15);
                        } else {
                            greenExponent -= 112;
                            if (greenExponent >= 31) {
                                greenExponent = 49;
                                greenHalfMantissa = 0;
                                greenHalfBits = greenHalfMantissa | (greenExponent << 10 | greenSign << 15);
                            } else if (greenExponent <= 0) {
                                if (greenExponent >= -10) {
                                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                                } else {
                                    greenHalfMantissa = 0;
                                }
                                greenExponent = 0;
                                greenHalfBits = greenHalfMantissa | (greenExponent << 10 | greenSign << 15);
                            } else {
                                greenHalfMantissa = greenMantissa >> 13;
                                if ((greenBits & 0x1000) != 0) {
                                    greenHalfBits = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                                } else {
                                    greenHalfBits = greenHalfMantissa | (greenExponent << 10 | greenSign << 15);
                                }
                            }
                        }
                        short greenHalf = (short) greenHalfBits;
                        // Blue repeats the conversion through blueHalfExponent and
                        // blueHalfMantissa, which start at 31 and 512, so the infinity-and-NaN
                        // branch only has to clear the mantissa for infinity.
                        int blueBits = Float.floatToRawIntBits(outBlue);
                        int blueSign = blueBits >>> 31;
                        int blueExponent = blueBits >>> 23 & 0xff;
                        int blueMantissa = blueBits & 0x7fffff;
                        int blueHalfBits;
                        if (blueExponent == 255) {
                            if (blueMantissa == 0) {
                                blueHalfMantissa = 0;
                            }
                            blueHalfBits = blueHalfExponent << 10 | blueSign << 15 | blueHalfMantissa;
                        } else {
                            blueExponent -= 112;
                            if (blueExponent >= 31) {
                                blueHalfExponent = 49;
                                blueHalfMantissa = 0;
                                blueHalfBits = blueHalfExponent << 10 | blueSign << 15 | blueHalfMantissa;
                            } else if (blueExponent > 0) {
                                blueHalfMantissa = blueMantissa >> 13;
                                if ((blueBits & 0x1000) != 0) {
                                    // This rounding path writes blueExponent straight into the
                                    // result and does not use blueHalfExponent.
                                    blueHalfBits = (blueHalfMantissa | blueExponent << 10) + 1 | blueSign << 15;
                                } else {
                                    blueHalfExponent = blueExponent;
                                    blueHalfBits = blueHalfExponent << 10 | blueSign << 15 | blueHalfMantissa;
                                }
                            } else {
                                if (blueExponent >= -10) {
                                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                                    blueHalfExponent = 0;
                                } else {
                                    blueHalfExponent = 0;
                                    blueHalfMantissa = 0;
                                }
                                blueHalfBits = blueHalfExponent << 10 | blueSign << 15 | blueHalfMantissa;
                            }
                        }
                        // The packed long holds red's half float in bits 48–63, green's in 32–47
                        // and blue's in 16–31, with alpha clamped to 0..1 and scaled to 10 bits in
                        // bits 6–15, so an alpha of 1 becomes 1023.
                        long packed = ((short) blueHalfBits & 0xffffL) << 16 | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32)
                                | ((int) (Math.max(0.0F, Math.min(outAlpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6;
                        // The color space's c value, masked to 6 bits, fills bits 0–5.
                        color = colorSpace.c & 0x3fL | packed;
                    }
                }
            }
            // The shadow elevation is converted by the O method of the object read for t0_2.f, and
            // the result is compared with zero below.
            Object density = composer.k(t0_2.f);
            float shadowElevation = this.k;
            float shadowPx = ((U0.b_2) density).O(shadowElevation);
            b0.i_2 empty = b0.i_2.a;
            M_2 shape = d;
            // The shadow layer is added only when the converted shadow elevation is positive; the
            // chain then goes through foundation a_2.b with the final color and shape, and
            // Ib.l_2.k wraps that with the shape again.
            b0.l_2 surfaceModifier = Ib.l_2.k(androidx.compose.foundation.a_2.b(sizedModifier.d(shadowPx > 0.0F
                    ? androidx.compose.ui.graphics.a_2.a(empty, 0.0F, 0.0F, 0.0F, shadowPx, shape, false, 124895) : empty).d(empty), color,
                    shape), shape);
            b0_2 indication = x_2.a(0.0F, composer, 0, 7);
            boolean enabled = i;
            // Click handling uses interaction source h, enabled flag i, callback j_3 and the
            // indication from x_2.a, layered on top of the shadow and background chain.
            b0.l_2 clickableModifier = androidx.compose.foundation.a_2.d(surfaceModifier, this.h, indication, enabled, null, j_3, 24);
            y0.y_2 measurePolicy = B.j.e(b0.a_2.b, true);
            // Read before the node starts, so it can be compared with composer.H() further down.
            int compositeKey = composer.P_3;
            f0_2 localMap = composer.m();
            b0.l_2 materialized = b0.m_2.c(composer, clickableModifier);
            A0.o_2 nodeFactory = A0.j.b;
            // composer.U() opens the node and composer.p(true) closes it; every write to the node,
            // and the content call, sit between the two.
            composer.U();
            // While composer.O is true, a fresh node comes from nodeFactory; otherwise
            // composer.d0() moves to the existing node.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, measurePolicy);
            P.d_2.P(composer, A0.j.d, localMap);
            A0.i_2 setKey = A0.j.f;
            // The composite key is written only for a new node, or when the stored value differs
            // from compositeKey.
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKey)) {
                Q0_2.m(compositeKey, composer, compositeKey, setKey);
            }
            P.d_2.P(composer, A0.j.c, materialized);
            Integer integer = 0;
            // Content runs inside the node with 0 as its changed argument.
            l.i(composer, integer);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
