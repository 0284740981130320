/*
 * Gathers unrelated static helpers and the composable functions that draw a billing screen. The
 * helpers format numbers from ';'-separated patterns, pack a float's bits into a long and test
 * that packing, check platform tracing, and convert and compare
 * com.google.android.gms.internal.measurement values. Others insert spreadsheet record blocks in
 * order, check component dependencies for cycles, and load typefaces through temporary files. The
 * composables call one another top-down: billingGuideScreen chooses between a guide pager and
 * billingScreen, which stacks billingToolbar, billingHeader with featureChecklist, and
 * productList; productSection adds the button under either path, and highlightedMessage adds
 * linked text. The instance part is abstract, leaving nine callbacks to subclasses.
 */
package K5;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import P.K0_2;
import P.L0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.base.BaseActivity;
import app.billing.BillingFlowAction;
import app.billing.BillingGuideStateSetter;
import app.billing.ButtonWithBadgeRenderer;
import app.billing.ColorComposeBlock;
import app.billing.FlowWrapper;
import app.billing.FlagComposeBlock;
import app.billing.IntArgComposeBlock;
import app.billing.ModeArgComposeBlock;
import app.billing.ModeComposeBlock;
import app.billing.OpenWebLink;
import app.billing.PageChangeLogger;
import app.billing.PagerPageRenderer;
import app.billing.Product;
import app.billing.LazyListContent;
import billing.ProductScrollLaunchBlock;
import app.billing.ProviderFactory;
import app.billing.ScaleLaunchBlock;
import app.billing.PulseLaunchBlock;
import billing.SelectedProductFlow;
import app.billing.StateComposeBlock;
import app.billing.IntroLaunchBlock;
import app.billing.SplashAdGate;
import app.billing.ToolbarAction;
import app.billing.ComposableCache;
import app.config.ConfigValues;
import app.docs.AppFlags;
import prefs.PreferenceStore;
import theme.AppColors;

import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.firebase.components.DependencyCycleException;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.GutsRecord;
import com.test.hftq.billing.BillingActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

import m.Q0_2;

/**
 * Static helpers need no instance. Subclasses inherit the zero drag ranges, the empty capture
 * callback, the temp-file typeface loaders and selectBestFont, and must implement the nine
 * abstract methods near the end.
 */
public abstract class AppUtils {
    /**
     * Read once by reflection from Trace.TRACE_TAG_APP and then passed as the argument to every
     * reflective isTagEnabled call made by isTraceEnabled.
     */
    public static long traceTagApp;
    /**
     * Stays null until a reflective lookup in isTraceEnabled succeeds. From then on isTraceEnabled
     * skips Trace.isEnabled() and always invokes this Method, so the choice between the direct API
     * and reflection is settled by the first successful lookup.
     */
    public static Method isTagEnabledMethod;

    public AppUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Picks which sections of a ';'-separated pattern go to formatWithAsterisk. One or two
     * sections are passed on together. With three or four, the third is used only when the value
     * lies within 1e-6 of zero, and a fourth is ignored. Five or more sections yield an empty
     * string. For "0.00;(0.00);-" and 0.0000001 the third section "-" is formatted with 0.0, while
     * for 2.5 the first two sections are formatted together.
     */
    public static String formatByPattern(String pattern, double value) {
        String[] parts = pattern.split(";");

        switch (parts.length) {
            case 1: return formatWithAsterisk(parts[0], value);
            case 2: return formatWithAsterisk(parts[0] + ";" + parts[1], value);
            case 3:
            case 4:
                // Near-zero values are formatted as exactly 0.0, so a tiny leftover such as 1e-9
                // prints through the zero section instead of as a signed fraction.
                return Math.abs(value) > 1.0E-6d ? formatWithAsterisk(parts[0] + ";" + parts[1], value) : formatWithAsterisk(parts[2], 0.0d);
            default: return "";
        }
    }

    /**
     * Linear scan that returns the index of the first DimensionsRecord. insertRecordInOrder uses
     * it as the starting point for its GUTS, page-settings and protection scans. A list without
     * one ends in a RuntimeException instead of returning -1.
     */
    public static int indexOfDimensionsRecord(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (arrayList.get(i) instanceof DimensionsRecord) {
                return i;
            }
        }
        throw new RuntimeException("DimensionsRecord not found");
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost before packing. For
     * example, packFloatToLong(14.5) returns (1L << 32) | Float.floatToIntBits(14.5f).
     */
    public static final long packFloatToLong(double f) {
        return combineFloatBits(4294967296L, (float) f);
    }

    /**
     * Same packing for an int. packIntToLong(14) is 4294967296 | 0x41600000 = 5391777792, because
     * Float.floatToIntBits(14f) is 0x41600000. The UI code below builds its size-like text
     * arguments (9, 10, 11, 12, 14, 16, 18, 24, 26) this way.
     */
    public static final long packIntToLong(int i) {
        return combineFloatBits(4294967296L, (float) i);
    }

    /**
     * First tries Trace.isEnabled(). Where that method or class does not exist, the
     * NoSuchMethodError or NoClassDefFoundError is caught and the code falls back to reading
     * TRACE_TAG_APP and calling isTagEnabled(long) by reflection. An exception thrown inside
     * isTagEnabled is unwrapped and rethrown. Any other reflection failure is logged at verbose
     * level and reported as false.
     */
    public static boolean isTraceEnabled() {
        Boolean valueOf;
        try {
            // Once reflection has succeeded, this test is false, so the direct API is not tried
            // again and the cached Method is always used.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // The field and the method are looked up in one step. If getField succeeds but
                // getMethod throws, the tag is stored but the Method stays null, and the whole
                // lookup runs again on the next call.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class cls = Long.TYPE;
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", cls);
            }
            valueOf = (Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp));
        } catch (Exception e) {
            // Only failures inside isTagEnabled itself reach the caller. A RuntimeException cause
            // is rethrown as is, while an Error or checked cause is wrapped in a new
            // RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException)e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Lookup problems such as NoSuchFieldException or IllegalAccessException end here, so
            // callers see tracing as off rather than receiving an exception.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            valueOf = false;
        }
        return valueOf;
    }

    /**
     * Tests bits 32 to 39 of a packed value; 1095216660480 is 0xFF00000000, that is 255 × 2^32.
     * Values from packIntToLong or packFloatToLong carry a 1 in bit 32 and are never reported as
     * unspecified, while 0 or any value below 2^32 is. resolveTextStyleDefaults uses this test to
     * decide when font size, letter spacing and line height take defaults.
     */
    public static final boolean isUnspecifiedPacked(long j) {
        U0.m_2[] unitTypes = U0.l_2.b;
        return (j & 1095216660480L) == 0;
    }

    /**
     * Places the float's raw 32 bits in the low half of j. The caller supplies only high bits in
     * j; with j = 1L << 32 and f = 1.0f (0x3F800000) the result is 0x13F800000.
     */
    public static final long combineFloatBits(long j, float f) {
        // The mask stops sign extension. For a negative float such as -1.0f, whose bits 0xBF800000
        // form a negative int, widening without the mask would set all 32 high bits and overwrite
        // whatever j carried there.
        long packed = j | (Float.floatToIntBits(f) & 0xFFFFFFFFL);
        U0.m_2[] unitTypes = U0.l_2.b;
        return packed;
    }

    /**
     * Formats one pattern while keeping a '*' in place. For a near-zero value and a single
     * section, the result is built from the pattern text rather than DecimalFormat. The part up to
     * and including '*' goes to N7.h_2.p, and the tail of the pattern, with '#' removed and '?'
     * turned into spaces, is appended from one character before the first '-'. In every other case
     * the '*' is stripped, the rest is formatted with a cached DecimalFormat, and the '*' is put
     * back at its original index.
     */
    public static String formatWithAsterisk(String str, double value) {
        String[] split = str.split(";");
        int indexOf = str.indexOf("*");
        String format;

        if (Math.abs(value) < 1.0E-6d && split.length == 1) {
            String prefix = str.substring(0, indexOf + 1);
            // Character code 45 is '-'. Its index is taken in str, before '#' characters are
            // removed, and is then used as an offset into replace2.
            int indexOf2 = str.indexOf(45);
            String replace2 = str.replace("#", "").replace("?", " ");
            format = N7.h_2.p(prefix).append(replace2.substring(indexOf2 - 1, replace2.length())).toString();
        } else {
            String replace3 = str.replace("*", "");
            // DecimalFormat objects are kept in the shared LruCache L8.a_2.a, keyed by the pattern
            // without '*'. Each distinct pattern is parsed once and then reused until the cache
            // evicts it.
            LruCache formatCache = L8.a_2.a;
            Format cachedFormat = (Format) formatCache.get(replace3);
            if (cachedFormat == null) {
                cachedFormat = new DecimalFormat(replace3);
                formatCache.put(replace3, cachedFormat);
            }

            // Shifts the value 1e-9 away from zero so that exact halves round away from zero
            // despite DecimalFormat's default half-even rounding. With "0.00", 0.125 becomes
            // 0.125000001 and prints 0.13 instead of 0.12; -0.125 likewise prints -0.13. Zero
            // itself is left unchanged.
            if (value > 0.0d) {
                value += 1.0E-9;
            } else if (value < 0.0d) {
                value -= 1.0E-9;
            }
            String formatted = cachedFormat.format(Double.valueOf(value));
            // Without a '*' the DecimalFormat output is returned as is. Otherwise the '*' goes
            // back at the index it held in the pattern, so "*0.00" with 3.14159 gives "*3.14".
            format = indexOf < 0 ? formatted
                    : formatted.substring(0, indexOf) + "*" + formatted.substring(indexOf, formatted.length());
        }
        return format;
    }

    /**
     * Returns a new style in which every unset field takes a default. Span fields are tested by
     * null, by isUnspecifiedPacked, or by marker values: S0.i_2.a for the foreground and 16 for
     * the background. Paragraph fields are tested against Integer.MIN_VALUE or 0. The text
     * direction is resolved against the given layout direction, and style.c is carried over
     * unchanged.
     */
    public static final I0.F_2 resolveTextStyleDefaults(I0.F_2 style, U0.j direction) {
        Object emptyStyle = I0.F_2.d;
        I0.z_2 spanStyle = style.a;
        S0.j defaultForeground = I0.A_2.d;
        S0.j foreground = spanStyle.a;
        S0.j resolvedForeground = foreground.equals(S0.i_2.a) ? I0.A_2.d : foreground;
        long fontSize = spanStyle.b;
        long resolvedFontSize = isUnspecifiedPacked(fontSize) ? I0.A_2.a : fontSize;
        M0.l_2 fontWeight = spanStyle.c;
        M0.l_2 resolvedFontWeight = fontWeight == null ? M0.l_2.d : fontWeight;
        M0.j fontStyle = spanStyle.d;
        // A null font style becomes value 0 and a null synthesis becomes value 1. Both are wrapped
        // in new objects even when a value was already present.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        M0.j resolvedFontStyle = new M0.j(fontStyleValue);
        M0.k_2 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        M0.k_2 resolvedFontSynthesis = new M0.k_2(fontSynthesisValue);
        M0.s_2 fontFamily = spanStyle.f;
        M0.s_2 resolvedFontFamily = fontFamily == null ? M0.s_2.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        if (isUnspecifiedPacked(letterSpacing)) {
            letterSpacing = I0.A_2.b;
        }
        S0.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        S0.a_2 resolvedBaselineShift = new S0.a_2(baselineShiftValue);
        S0.k_2 geometricTransform = spanStyle.j;
        S0.k_2 resolvedGeometricTransform = geometricTransform == null ? S0.k_2.c : geometricTransform;
        O0.b_2 localeList = spanStyle.k;
        if (localeList == null) {
            O0.b_2 emptyLocaleList = O0.b_2.d;
            E9.d_2 localeCache = O0.c_2.a;
            localeCache.getClass();
            LocaleList platformLocales = LocaleList.getDefault();
            // Under a lock on localeCache.f, the list held in localeCache.d is reused while
            // localeCache.c is the same LocaleList instance (compared with !=) as
            // LocaleList.getDefault(). Otherwise each platform Locale is wrapped in O0.a_2, and
            // both cached fields are replaced together inside the lock.
            synchronized ((h5.e_2) localeCache.f) {
                localeList = (O0.b_2) localeCache.d;
                if (localeList == null || platformLocales != (LocaleList) localeCache.c) {
                    int size = platformLocales.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = platformLocales.get(index);
                        locales.add(new O0.a_2(locale));
                    }
                    localeList = new O0.b_2(locales);
                    localeCache.c = platformLocales;
                    localeCache.d = localeList;
                }
            }
        }
        long background = spanStyle.l;
        // Only the exact value 16 is treated as an unset background and replaced with I0.A_2.c.
        // Any other value, including 0, is kept.
        long resolvedBackground = background == 16L ? I0.A_2.c : background;
        S0.g_2 textDecoration = spanStyle.m_3;
        S0.g_2 resolvedTextDecoration = textDecoration == null ? S0.g_2.b : textDecoration;
        graphics.L_2 shadow = spanStyle.n;
        graphics.L_2 resolvedShadow = shadow == null ? graphics.L_2.d : shadow;
        k0.c_2 drawStyle = spanStyle.o;
        k0.c_2 resolvedDrawStyle = drawStyle == null ? k0.f_2.b : drawStyle;
        I0.z_2 resolvedSpanStyle = new I0.z_2(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, letterSpacing, resolvedBaselineShift,
                resolvedGeometricTransform, localeList, resolvedBackground, resolvedTextDecoration, resolvedShadow,
                resolvedDrawStyle);
        int paragraphDefault = I0.s_2.b;
        I0.r_2 paragraphStyle = style.b;
        // An alignment that S0.f_2.a matches with Integer.MIN_VALUE becomes 5; any other alignment
        // is kept.
        int textAlign = S0.f_2.a(paragraphStyle.a, Integer.MIN_VALUE) ? 5 : paragraphStyle.a;
        int textDirection = paragraphStyle.b;
        // Two direction markers depend on the layout direction. A direction of 3 becomes 4 for
        // ordinal 0 and 5 for ordinal 1. Integer.MIN_VALUE becomes 1 or 2 in the same way. Other
        // values pass through. An enum constant beyond the first two that reaches either branch
        // throws NoWhenBranchMatchedException.
        if (S0.h_2.a(textDirection, 3)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        } else if (S0.h_2.a(textDirection, Integer.MIN_VALUE)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = isUnspecifiedPacked(lineHeight) ? I0.s_2.a : lineHeight;
        S0.l_2 textIndent = paragraphStyle.d;
        S0.l_2 resolvedTextIndent = textIndent == null ? S0.l_2.c : textIndent;
        int lineBreak = paragraphStyle.g;
        // A line-break value of 0 becomes y9.f_2.a_5, and a hyphens value matching
        // Integer.MIN_VALUE becomes 1. platformStyle and lineHeightStyle are copied without
        // defaults.
        int resolvedLineBreak = lineBreak == 0 ? y9.f_2.a_5 : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = t8.a_2.q(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        S0.m_2 textMotion = paragraphStyle.i;
        S0.m_2 resolvedTextMotion = textMotion == null ? S0.m_2.c : textMotion;
        I0.t_2 platformStyle = paragraphStyle.e;
        S0.e_2 lineHeightStyle = paragraphStyle.f;
        I0.r_2 resolvedParagraphStyle = new I0.r_2(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent,
                platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        I0.u_2 platformTextStyle = style.c;
        return new I0.F_2(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    /**
     * Returns the same modifier object when both factors are exactly 1.0. Otherwise the two
     * scales, zeros for the next two arguments and the mask 131068 go to
     * androidx.compose.ui.graphics.a_2.a. productSection calls it with its live scale values.
     */
    public static final b0.l_2 scaleModifier(b0.l_2 inputModifier, float scale, float scale2) {
        return (scale == 1.0f && scale2 == 1.0f) ? inputModifier : androidx.compose.ui.graphics.a_2.a(inputModifier, scale, scale2, 0.0f, 0.0f, null, false, 131068);
    }

    /**
     * Truncates toward zero, so 2.7 becomes 2.0 and -2.7 becomes -2.0. NaN maps to 0.0. Infinities
     * and both signed zeros are returned unchanged, so -0.0 keeps its sign.
     */
    public static double truncateDouble(double x) {
        if (Double.isNaN(x)) {
            return 0.0d;
        }
        if (Double.isInfinite(x) || x == 0.0d || x == -0.0d) {
            return x;
        }
        return (x > 0.0d ? 1 : (x == 0.0d ? 0 : -1)) * Math.floor(Math.abs(x));
    }

    // Substitutes each %s in order; arguments left over are appended in brackets.
    public static String formatTemplate(String str, Object... objArr) {
        // The first loop turns every argument into a String in place, which overwrites the
        // caller's array. null becomes "null". An argument whose toString throws is logged at
        // WARNING and replaced by the text N7.h_2.l builds from "<", the class name with its hex
        // identity hash, " threw ", the exception's class name and ">".
        int i = 0;
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectName = N7.h_2.v(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    obj = N7.h_2.l("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i2] = obj;
        }
        // The capacity adds 16 characters per argument to the template length. It only reduces
        // regrowth and does not change the result.
        StringBuilder sb = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        // Placeholders are filled left to right. The loop stops when the arguments run out or no
        // further "%s" appears after i3. Only the exact two-character "%s" counts; any other %
        // sequence is copied literally.
        while (i < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(objArr[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb.append((CharSequence) str, i3, str.length());
        // Arguments left after the placeholders run out are listed in brackets.
        // formatTemplate("x=%s", 1, 2, 3) gives "x=1 [2, 3]", while formatTemplate("%s + %s", 1)
        // gives "1 + %s".
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i4 = i + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Truncates toward zero, then takes the remainder modulo 2^32 before narrowing long to int, so
     * results wrap like 32-bit integers. 4294967297.0 gives 1 and 3000000000.0 gives -1294967296.
     * The remainder keeps the sign of x, so -4294967297.0 gives -1. NaN, infinities and zero give
     * 0.
     */
    public static int doubleToInt(double x) {
        if (Double.isNaN(x) || Double.isInfinite(x) || x == 0.0d) {
            return 0;
        }
        return (int) (long) ((x > 0.0d ? 1 : -1) * Math.floor(Math.abs(x)) % 4.294967296E9);
    }

    /**
     * Reads the number held under "runtime.counter" through scope.D, adds one, passes the sum
     * through doubleToInt (so a fractional stored value is truncated), and writes it back through
     * scope.K wrapped in a new measurement.h_2.
     */
    public static void incrementInstructionCount(j6.n_2 scope) {
        int counter = doubleToInt(scope.D("runtime.counter").z1().doubleValue() + 1.0d);
        // The check happens before the write, so this method never stores a count above 1,000,000.
        // The call that would reach 1,000,001 throws instead.
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        scope.K("runtime.counter", new com.google.android.gms.internal.measurement.h_2(Double.valueOf(counter)));
    }

    /**
     * Null and empty ids skip the lookup and end in the IllegalArgumentException, as does a parsed
     * id with no entry in w_2.n0. A non-numeric string fails earlier with NumberFormatException
     * from Integer.parseInt.
     */
    public static com.google.android.gms.internal.measurement.w_2 commandForId(String str) {
        com.google.android.gms.internal.measurement.w_2 command = null;
        if (str != null && !str.isEmpty()) {
            command = (com.google.android.gms.internal.measurement.w_2) com.google.android.gms.internal.measurement.w_2.n0.get(Integer.parseInt(str));
        }
        if (command != null) {
            return command;
        }
        throw new IllegalArgumentException(jm.i("Unsupported commandId ", str));
    }

    /**
     * Converts recursively into plain Java values. The sentinels o_2.b8 and o_2.a8 become null and
     * "". l_2 values become a HashMap through toJavaMap and e_2 values become an ArrayList.
     * Anything else yields its z1() Double, or its A1() result when that Double is NaN.
     */
    public static Object toJavaValue(com.google.android.gms.internal.measurement.o_2 value) {
        if (com.google.android.gms.internal.measurement.o_2.b8.equals(value)) {
            return null;
        }
        if (com.google.android.gms.internal.measurement.o_2.a8.equals(value)) {
            return "";
        }
        if (value instanceof com.google.android.gms.internal.measurement.l_2) {
            return toJavaMap((com.google.android.gms.internal.measurement.l_2) value);
        }
        // Elements that convert to null are dropped, so an array holding the b8 sentinel followed
        // by a value 5 gives the one-element list [5.0], and indexes shift.
        if (value instanceof com.google.android.gms.internal.measurement.e_2) {
            ArrayList list = new ArrayList<>();
            com.google.android.gms.internal.measurement.e_2 array = (com.google.android.gms.internal.measurement.e_2) value;
            array.getClass();
            int next;
            for (int index = 0; index < array.g(); index = next) {
                if (index >= array.g()) {
                    throw new NoSuchElementException(jm.g(index, "Out of bounds index: "));
                }
                next = index + 1;
                Object element = toJavaValue(array.h(index));
                if (element != null) {
                    list.add(element);
                }
            }
            return list;
        }
        // Because z1() is checked first, every value with a non-NaN numeric view comes back as a
        // Double. Only NaN falls through to A1().
        if (!value.z1().isNaN()) {
            return value.z1();
        }
        return value.A1();
    }

    /**
     * Builds a HashMap with one entry per key of map.b whose value converts to something other
     * than null. Values such as the b8 sentinel are left out.
     */
    public static HashMap toJavaMap(com.google.android.gms.internal.measurement.l_2 map) {
        HashMap hashMap = new HashMap();
        map.getClass();
        // The keys are copied into a new ArrayList first, so the loop does not walk map.b's live
        // key set while map.F and toJavaValue run.
        for (String str : new ArrayList<String>(map.b.keySet())) {
            Object javaValue = toJavaValue(map.F(str));
            if (javaValue != null) {
                hashMap.put(str, javaValue);
            }
        }
        return hashMap;
    }

    /**
     * Throws unless the list has exactly i elements. The message names the operation, for example
     * "add operation requires 2 parameters found 3".
     */
    public static void assertParamCount(int i, List list, String str) {
        if (list.size() != i) {
            throw new IllegalArgumentException(str + " operation requires " + i + " parameters found " + list.size());
        }
    }

    /**
     * Draws a 56-high button, scaled by two cached values, whose click runs a BillingFlowAction
     * and whose content is a ButtonWithBadgeRenderer. changed and the derived dirty masks keep
     * per-parameter bits: mask 6 for selectedFlow, 0x30 for products, 0x180 for pagerController.
     * Each slot is filled only when the caller left it zero. The body caches a SplashAdGate, two
     * scale values, three effect blocks, a coroutine-scope holder and the click action.
     * pagerController may be null.
     */
    public static final void productSection(kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow products, E.F_2 pagerController, P.o_2 composer, int changed) {
        composer.S(625146492);
        int dirty;
        // The first slot is filled from composer.h(selectedFlow), writing 4 when it returns true
        // and 2 otherwise. The caller's other bits are kept by OR-ing changed.
        if ((changed & 6) == 0) {
            dirty = (composer.h(selectedFlow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second slot uses 32 or 16 from composer.h(products). The third slot, on the next
        // line, uses 256 or 128 from composer.f(pagerController).
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(products) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.f(pagerController) ? 256 : 128) : dirty;
        // (dirty2 & 0x93) == 146 holds when bit 0 is clear and bits 1, 4 and 7 are all set, that
        // is, when every check returned false or the caller supplied those bits. The body is then
        // replaced by composer.M() if composer.y() also returns true.
        if ((dirty2 & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            composer.R(-198043953);
            // The gate is rebuilt only when composer.H() returns the sentinel P.k_2.a. No input
            // check is combined with that test. The new object is handed to composer.a0.
            Object cachedTransform = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (cachedTransform == empty) {
                cachedTransform = new SplashAdGate();
                composer.a0(cachedTransform);
            }
            Object combineTransform = cachedTransform;
            composer.p(false);
            // The button state comes from P.d_2.u over an sb.E_2 built from both flows and the
            // gate, with Boolean.FALSE as its starting value. The renderer below receives it.
            P.W_2 buttonState = P.d_2.u(new sb.E_2(selectedFlow, products, combineTransform, 0), Boolean.FALSE, null, composer, 48, 2);
            // The context value is used only when it is a BillingActivity. Otherwise null is
            // passed on to BillingFlowAction.
            Object contextValue = composer.k(B0.c0_2.b);
            BillingActivity billingActivity;
            if (contextValue instanceof BillingActivity) {
                billingActivity = (BillingActivity) contextValue;
            } else {
                billingActivity = null;
            }
            composer.R(-198038029);
            Object cachedScaleX = composer.H();
            if (cachedScaleX == empty) {
                // Both scale values start at 1.0F, and on that value scaleModifier returns the
                // 56-high modifier unchanged.
                cachedScaleX = w.d_2.a(1.0F);
                composer.a0(cachedScaleX);
            }
            w.c_2 scaleX = (w.c_2) cachedScaleX;
            composer.p(false);
            composer.R(-198036589);
            Object cachedScaleY = composer.H();
            if (cachedScaleY == empty) {
                cachedScaleY = w.d_2.a(1.0F);
                composer.a0(cachedScaleY);
            }
            w.c_2 scaleY = (w.c_2) cachedScaleY;
            composer.p(false);
            // pulseFlow comes from sb.K.b(0) on every run of the body, outside any cached slot. It
            // feeds the logger, both scale effects and the renderer, and composer.h(pulseFlow)
            // takes part in their rebuild checks.
            kotlinx.coroutines.flow.MutableStateFlow pulseFlow = sb.K.b(0);
            // The page index is null when pagerController is null, which is the case on
            // billingScreen's path in billingGuideScreen. It is passed next to the logger block in
            // the P.d_2.e call.
            Integer currentPage = pagerController != null ? Integer.valueOf(pagerController.j()) : null;
            composer.R(-198031986);
            // pagerChanged == 256 means composer.f(pagerController) returned true. The value 0x180
            // that billingGuideScreen passes gives 384 here, so on that path only the pulseFlow
            // check can rebuild the logger. The non-short-circuit | runs every check.
            int pagerChanged = dirty2 & 0x380;
            boolean invalidLogger = pagerChanged == 256 | composer.h(pulseFlow);
            Object cachedLogger = composer.H();
            if (invalidLogger || cachedLogger == empty) {
                cachedLogger = new PageChangeLogger(pagerController, pulseFlow);
                composer.a0(cachedLogger);
            }
            Object pageLogger = cachedLogger;
            composer.p(false);
            // Each of the three effect calls reads pagerController.j() again just before it runs,
            // so all three receive the page index current at their own call.
            P.d_2.e(composer, pageLogger, currentPage);
            Integer currentPage2 = pagerController != null ? Integer.valueOf(pagerController.j()) : null;
            composer.R(-198024392);
            boolean invalidScaleX = composer.h(pulseFlow) | composer.h(scaleX);
            Object cachedScaleXEffect = composer.H();
            if (invalidScaleX || cachedScaleXEffect == empty) {
                cachedScaleXEffect = new ScaleLaunchBlock(pulseFlow, scaleX);
                composer.a0(cachedScaleXEffect);
            }
            Object scaleXEffect = cachedScaleXEffect;
            composer.p(false);
            P.d_2.e(composer, scaleXEffect, currentPage2);
            Integer currentPage3 = pagerController != null ? Integer.valueOf(pagerController.j()) : null;
            composer.R(-198006607);
            boolean invalidScaleY = composer.h(pulseFlow) | composer.h(scaleY);
            Object cachedScaleYEffect = composer.H();
            if (invalidScaleY || cachedScaleYEffect == empty) {
                cachedScaleYEffect = new PulseLaunchBlock(pulseFlow, scaleY);
                composer.a0(cachedScaleYEffect);
            }
            Object scaleYEffect = cachedScaleYEffect;
            composer.p(false);
            P.d_2.e(composer, scaleYEffect, currentPage3);
            // The scope from P.d_2.y is wrapped in a P.w_2 holder only when the slot holds the
            // sentinel. Afterwards the same holder comes back from composer.H(), and its b field
            // is read on each run.
            Object cachedScope = composer.H();
            if (cachedScope == empty) {
                ub.e_2 scope = P.d_2.y(composer);
                P.w_2 scopeHolder = new P.w_2(scope);
                composer.a0(scopeHolder);
                cachedScope = scopeHolder;
            }
            ub.e_2 coroutineScope = ((P.w_2) cachedScope).b;
            composer.R(-197989211);
            // The click action is rebuilt when the pager slot reports a change or when the scope,
            // activity or selectedFlow check returns true. Otherwise the cached BillingFlowAction
            // is reused.
            boolean invalidAction = pagerChanged == 256 | composer.h(coroutineScope) | composer.h(billingActivity) | composer.h(selectedFlow);
            Object cachedAction = composer.H();
            if (invalidAction || cachedAction == empty) {
                cachedAction = new BillingFlowAction(pagerController, coroutineScope, billingActivity, selectedFlow);
                composer.a0(cachedAction);
            }
            eb.a_2 onClick = (eb.a_2) cachedAction;
            composer.p(false);
            // The 56-high modifier is scaled by the current values of scaleX and scaleY. Padding
            // of 16 is then added at the start and the end, with 0 for top and bottom.
            b0.l_2 scaledModifier = scaleModifier(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56),
                    ((Number) scaleX.d()).floatValue(), ((Number) scaleY.d()).floatValue());
            float startPadding;
            float endPadding = startPadding = 16;
            b0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(scaledModifier, startPadding, 0.0F, endPadding, 0.0F, 10);
            // The shape uses corner 20. The colors pass AppColors.primary for the first two
            // arguments and AppColors.disabled for the last two. Content padding is zero on all
            // four sides.
            G.d_2 shape = G.e_2.a(20);
            B.A_2 defaultPadding = M.b_2.a;
            long primaryColor = AppColors.primary;
            long disabledColor = AppColors.disabled;
            M.a_2 colors = M.b_2.a(primaryColor, primaryColor, disabledColor, disabledColor, composer, 0);
            float zeroPadding = 0;
            M.w_2.a(onClick, paddedModifier, false, shape, colors, null, new B.A_2(zeroPadding, zeroPadding, zeroPadding, zeroPadding), null,
                    X.b_2.b(940195980, new ButtonWithBadgeRenderer(buttonState, pagerController, pulseFlow), composer), composer, 817889280, 356);
        }
        // Runs whether or not the body was skipped. When composer.r() is non-null, its d field
        // receives a ColorComposeBlock holding the original arguments and the caller's changed
        // value, not the computed dirty bits.
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new ColorComposeBlock(selectedFlow, products, pagerController, changed);
        }
    }

    /**
     * Throws when the list has fewer than i elements, for example "if operation requires at least
     * 2 parameters found 1". Longer lists pass.
     */
    public static void assertMinParamCount(int i, List list, String str) {
        if (list.size() < i) {
            throw new IllegalArgumentException(str + " operation requires at least " + i + " parameters found " + list.size());
        }
    }

    /**
     * Stacks the toolbar, the header, a spacer, the product list and a second spacer in a column
     * of height + 56. The children split height by fixed ratios out of 608: 368 for the header, 30
     * for each spacer and 180 for the list. The extra 56 matches the toolbar row. At height 608
     * the parts are exactly 368, 30, 180 and 30. Integer division can fall short: height 600 gives
     * 363, 29, 177 and 29, which is 598.
     */
    public static final void billingScreen(int height, kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow products, P.o_2 composer, int changed) {
        // Both flows must be non-null. A null argument fails here with the parameter name before
        // any composer call.
        Intrinsics.checkNotNullParameter(selectedFlow, "selectedFlow");
        Intrinsics.checkNotNullParameter(products, "products");
        composer.S(-1532479664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(products) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // Each node in these functions follows the same order. A measure policy, composer.P_3,
            // composer.m() and the modifier from b0.m_2.c are gathered. Then comes composer.U(),
            // followed by composer.l(constructor) when composer.O is true or composer.d0()
            // otherwise. P.d_2.P then applies the policy, the locals and the modifier, and the key
            // hash goes through Q0_2.m only when composer.O is set or composer.H() differs. A
            // later composer.p(true) closes the node.
            b0.i_2 modifier = b0.i_2.a;
            b0.l_2 columnModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, height + 56);
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(b0.a_2.n, composer, 0);
            int compositeKeyHash = composer.P_3;
            P.f0_2 compositionLocalMap = composer.m();
            b0.l_2 composedModifier = b0.m_2.c(composer, columnModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, columnPolicy);
            P.d_2.P(composer, A0.j.d, compositionLocalMap);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
                Q0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, A0.j.c, composedModifier);
            billingToolbar(0, composer);
            billingHeader(height * 368 / 608, composer, 0);
            // The ratio is computed in int arithmetic and only then converted to float, so the
            // fraction is lost before it becomes a height.
            float spacerHeight = height * 30 / 608;
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacerHeight));
            // dirty & 0x3f0 clears bit 0 and the height slot and keeps the selectedFlow and
            // products slots in the positions productList reads. productList therefore checks its
            // own height.
            productList(height * 180 / 608, selectedFlow, products, composer, dirty & 0x3f0);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacerHeight));
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            // The trailing 3 tells this ModeArgComposeBlock apart from the 0 used by productList
            // and the 1 and 2 used by billingGuideScreen for the same block class.
            r.d = new ModeArgComposeBlock(height, selectedFlow, products, changed, 3);
        }
    }

    /**
     * Throws when the list has more than i elements. Unlike the two sibling checks, it takes an
     * ArrayList and puts the name before the list.
     */
    public static void assertMaxParamCount(int i, String str, ArrayList arrayList) {
        if (arrayList.size() > i) {
            throw new IllegalArgumentException(str + " operation requires at most " + i + " parameters found " + arrayList.size());
        }
    }

    /**
     * Draws a centered column padded 40 at the start and end: one line of text, an 8-high spacer,
     * then a message from a string resource with two labels formatted in, each label turned into a
     * link. The only parameter is changed. When it is 0 and composer.y() returns true, the body is
     * replaced by composer.M().
     */
    public static final void highlightedMessage(int changed, P.o_2 composer) {
        composer.S(-1435757855);
        if (changed == 0 && composer.y()) {
            composer.M();
        } else {
            b0.i_2 modifier = b0.i_2.a;
            b0.l_2 fillWidth = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a);
            float startPadding;
            float endPadding = startPadding = 40;
            b0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, startPadding, 0.0F, endPadding, 0.0F, 10);
            b0.b_2 centerHorizontally = b0.a_2.o;
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(centerHorizontally, composer, 48);
            int compositeKeyHash = composer.P_3;
            P.f0_2 compositionLocalMap = composer.m();
            b0.l_2 composedModifier = b0.m_2.c(composer, paddedModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, columnPolicy);
            P.d_2.P(composer, A0.j.d, compositionLocalMap);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
                Q0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, A0.j.c, composedModifier);
            M.G_2.b(t5.b_2.B(2131951738, composer), null, sa.m_2.j(2131099748, composer), packIntToLong(11), null, null, null, 0L, null,
                    new S0.f_2(3), packIntToLong(11), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
            Object[] formatArgs = new Object[2];
            String firstLinkLabel = t5.b_2.B(2131952179, composer);
            formatArgs[0] = firstLinkLabel;
            String secondLinkLabel = t5.b_2.B(2131952112, composer);
            formatArgs[1] = secondLinkLabel;
            composer.k(B0.c0_2.a);
            L0_2 localContext = B0.c0_2.b;
            // The two labels are formatted into the resource string with Resources.getString, in
            // the order of the resource's format arguments. Arrays.copyOf gives the varargs call
            // its own two-element array.
            String message = ((Context) composer.k(localContext)).getResources().getString(2131951741, Arrays.copyOf(formatArgs, 2));
            // firstStart and secondStart come from nb.d_2.U for each label. If either is negative,
            // the else branch appends the whole message as plain text with no links.
            int firstStart = nb.d_2.U(message, firstLinkLabel, 0, false, 6);
            int secondStart = nb.d_2.U(message, secondLinkLabel, 0, false, 6);
            String firstLinkUrl = t5.b_2.B(2131952196, composer);
            String secondLinkUrl = t5.b_2.B(2131952113, composer);
            Object contextValue = composer.k(localContext);
            BaseActivity baseActivity;
            if (contextValue instanceof BaseActivity) {
                baseActivity = (BaseActivity) contextValue;
            } else {
                baseActivity = null;
            }
            I0.z_2 linkStyle = new I0.z_2(AppColors.primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, S0.g_2.c, null,
                    61438);
            composer.R(1256448030);
            I0.f_2 annotatedText;
            // The link branch needs the second label to start at or after firstStart +
            // firstLinkLabel.length(). The message is then rebuilt in five pieces: the text
            // before, the first label, the text between, the second label and the rest, so the
            // visible text equals the message.
            if (firstStart >= 0 && secondStart >= 0) {
                I0.c_2 builder = new I0.c_2();
                StringBuilder text = builder.b;
                builder.c(message.subSequence(0, firstStart));
                I0.D_2 firstStyles = new I0.D_2(linkStyle, linkStyle, linkStyle, linkStyle);
                composer.R(802869552);
                // Each OpenWebLink is rebuilt only when the activity check or its URL check
                // returns true. The trailing 0 and 1 tell the two instances apart.
                boolean hasChanged = composer.h(baseActivity) | composer.f(firstLinkUrl);
                Object cachedFirstLink = composer.H();
                P.Q_2 empty = P.k_2.a;
                if (hasChanged || cachedFirstLink == empty) {
                    cachedFirstLink = new OpenWebLink(baseActivity, firstLinkUrl, 0);
                    composer.a0(cachedFirstLink);
                }
                OpenWebLink firstLink = (OpenWebLink) cachedFirstLink;
                composer.p(false);
                // The index from builder.e is handed back to builder.d in a finally block, so the
                // two calls stay paired even if the append throws.
                int firstLinkIndex = builder.e(new I0.i_2(firstLinkLabel, firstStyles, firstLink));
                StringBuilder appended;
                try {
                    appended = text.append(firstLinkLabel);
                } finally {
                    builder.d(firstLinkIndex);
                }
                // The middle slice starts where the first label ends and stops where the second
                // begins. With labels at 10 (length 5) and 20, it covers positions 15 to 19.
                builder.c(message.subSequence(firstLinkLabel.length() + firstStart, secondStart));
                I0.D_2 secondStyles = new I0.D_2(linkStyle, linkStyle, linkStyle, linkStyle);
                composer.R(802887924);
                boolean hasChanged1 = composer.h(baseActivity) | composer.f(secondLinkUrl);
                Object cachedSecondLink = composer.H();
                if (hasChanged1 || cachedSecondLink == empty) {
                    cachedSecondLink = new OpenWebLink(baseActivity, secondLinkUrl, 1);
                    composer.a0(cachedSecondLink);
                }
                OpenWebLink secondLink = (OpenWebLink) cachedSecondLink;
                composer.p(false);
                // appended is builder.b itself, because StringBuilder.append returns its receiver,
                // so the second label lands in the same text as the first.
                int secondLinkIndex = builder.e(new I0.i_2(secondLinkLabel, secondStyles, secondLink));
                try {
                    appended.append(secondLinkLabel);
                } finally {
                    builder.d(secondLinkIndex);
                }
                // The tail begins just past the second label and runs to the end of the message,
                // which may be empty.
                builder.c(message.subSequence(secondLinkLabel.length() + secondStart, message.length()));
                annotatedText = builder.f();
            } else {
                I0.c_2 builder = new I0.c_2();
                builder.b.append(message);
                annotatedText = builder.f();
            }
            composer.p(false);
            long textColor = sa.m_2.j(2131099748, composer);
            long fontSize = packIntToLong(9);
            long lineHeight = packIntToLong(10);
            M.G_2.c(annotatedText, null, textColor, fontSize, null, null, null, packIntToLong(0), null, new S0.f_2(3), lineHeight, 0, false, 0, 0, null, null, null,
                    composer, 12585984, 6, 260466);
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            // The trailing 1 tells this ModeComposeBlock apart from the 0 that billingToolbar
            // uses.
            r.d = new ModeComposeBlock(changed, 1);
        }
    }

    /**
     * Accepts only values whose z1() number is a whole number of at least zero. 3.0 passes; 2.5,
     * -1.0 and NaN fail; null fails at once. Math.floor of positive infinity is itself, so
     * infinity passes. -0.0 also passes, because -0.0 < 0 is false and Double.equals matches -0.0
     * with itself.
     */
    public static boolean isNonNegativeInteger(com.google.android.gms.internal.measurement.o_2 value) {
        if (value == null) {
            return false;
        }
        Double z1 = value.z1();
        if (z1.isNaN() || z1.doubleValue() < 0.0d || !z1.equals(Double.valueOf(Math.floor(z1.doubleValue())))) {
            return false;
        }
        return true;
    }

    /**
     * Draws a vertically scrolled full-size column: a spacer the height of the status bar, then
     * either a guide pager or billingScreen, each followed by productSection, and possibly the
     * link message. The pager path is taken only when "KEY_BILLING_GUIDE_HAS_SHOWN" is false, the
     * config flag "billing_guide" is true and AppFlags.isProdVersionNewer() returns true. These
     * are read on every run of the body. Once the FlowWrapper state over selectedFlow turns TRUE,
     * the function leaves early before the message.
     */
    public static final void billingGuideScreen(int height, kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow products, P.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedFlow, "selectedFlow");
        Intrinsics.checkNotNullParameter(products, "products");
        composer.S(2030381393);
        // Captured before this function opens any node or group, then handed to composer.t on the
        // early-return path in place of the closing composer.p calls the normal path makes.
        int groupDepth = composer.O ? -composer.H.v : composer.F.i;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(products) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            b0.i_2 modifier = b0.i_2.a;
            b0.l_2 fillModifier = androidx.compose.foundation.layout.c_2.a.d(androidx.compose.foundation.layout.c_2.b);
            Object[] scrollInputs = new Object[0];
            g1_2 scrollSaver = x.u0_2.k;
            // The scroll state comes from com.bumptech.glide.d_2.A with no inputs, the saver
            // x.u0_2.k and an x.p0_2(0) factory. The factory is rebuilt only when composer.d(0)
            // returns true or the slot holds the sentinel.
            boolean invalidScroll = composer.d(0);
            Object cachedScroll = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (invalidScroll || cachedScroll == empty) {
                cachedScroll = new x.p0_2(0);
                composer.a0(cachedScroll);
            }
            x.u0_2 scrollState = (x.u0_2) com.bumptech.glide.d_2.A(scrollInputs, scrollSaver, (eb.a_2) cachedScroll, composer, 0);
            androidx.compose.foundation.d_2 scrollElement = new androidx.compose.foundation.d_2(scrollState, false, null, true);
            b0.l_2 scrollModifier = fillModifier.d(new b0.g_2(scrollElement));
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(b0.a_2.n, composer, 0);
            int compositeKeyHash = composer.P_3;
            P.f0_2 compositionLocalMap = composer.m();
            b0.l_2 composedModifier = b0.m_2.c(composer, scrollModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, columnPolicy);
            P.d_2.P(composer, A0.j.d, compositionLocalMap);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
                Q0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, A0.j.c, composedModifier);
            composer.R(-254459157);
            L0_2 localContext = B0.c0_2.b;
            Object contextValue = composer.k(localContext);
            BaseActivity baseActivity;
            if (contextValue instanceof BaseActivity) {
                baseActivity = (BaseActivity) contextValue;
            } else {
                baseActivity = null;
            }
            U0.e_2 statusBarHeight;
            if (baseActivity != null) {
                // The status bar height in pixels is divided by the system density and truncated
                // to a whole number, so 63 px at density 2.625 gives 24.0.
                float heightDp = (int) (baseActivity.getStatusBarHeight() / Resources.getSystem().getDisplayMetrics().density);
                statusBarHeight = new U0.e_2(heightDp);
            } else {
                statusBarHeight = null;
            }
            composer.R(-8206389);
            float topSpacing;
            // Without a BaseActivity, the spacer height is a dimension resource divided by the
            // density held by B0.t0_2.f.
            if (statusBarHeight == null) {
                Context context = (Context) composer.k(localContext);
                U0.b_2 density = (U0.b_2) composer.k(B0.t0_2.f);
                topSpacing = context.getResources().getDimension(2131165325) / density.a();
            } else {
                topSpacing = statusBarHeight.b;
            }
            composer.p(false);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, topSpacing));
            composer.R(-8199386);
            // The page-count provider ProviderFactory(0) is rebuilt only when the slot holds the
            // sentinel. It is used both to create the pager state and to set pagerState.I on each
            // run.
            Object cachedPageCount = composer.H();
            if (cachedPageCount == empty) {
                cachedPageCount = new ProviderFactory(0);
                composer.a0(cachedPageCount);
            }
            eb.a_2 pageCount = (eb.a_2) cachedPageCount;
            composer.p(false);
            float pagerDefault = E.K.a;
            Object[] pagerInputs = new Object[0];
            g1_2 pagerSaver = E.d_2.J;
            boolean invalidPager = composer.d(0) | composer.c(0.0F);
            Object cachedPager = composer.H();
            if (invalidPager || cachedPager == empty) {
                cachedPager = new E.J_2(0, 0.0F, pageCount);
                composer.a0(cachedPager);
            }
            E.d_2 pagerState = (E.d_2) com.bumptech.glide.d_2.A(pagerInputs, pagerSaver, (eb.a_2) cachedPager, composer, 0);
            // pagerState.I receives the cached provider on every run of the body, not only when
            // the state is first created by the factory.
            pagerState.I.setValue(pageCount);
            composer.R(-8198110);
            Object cachedScrollEnabled = composer.H();
            if (cachedScrollEnabled == empty) {
                // Starts as TRUE, created through P.d_2.J with P.Q_2.h. It is handed to
                // BillingGuideStateSetter with pagerState, and its value becomes the pager's
                // scroll argument on the guide path.
                cachedScrollEnabled = P.d_2.J(Boolean.TRUE, P.Q_2.h);
                composer.a0(cachedScrollEnabled);
            }
            P.W_2 userScrollEnabled = (P.W_2) cachedScrollEnabled;
            composer.p(false);
            Integer currentPage = pagerState.j();
            composer.R(-8195330);
            boolean invalidSetter = composer.f(pagerState);
            Object cachedSetter = composer.H();
            if (invalidSetter || cachedSetter == empty) {
                cachedSetter = new BillingGuideStateSetter(userScrollEnabled, pagerState, null);
                composer.a0(cachedSetter);
            }
            eb.e_2 pageEffect = (eb.e_2) cachedSetter;
            composer.p(false);
            // The setter block is passed to P.d_2.e with the page index read just above, and it is
            // rebuilt only when composer.f(pagerState) returns true.
            P.d_2.e(composer, pageEffect, currentPage);
            // The default false makes an absent key count as not shown, so the guide path stays
            // possible until the key is written as true.
            boolean guideShown = PreferenceStore.getBoolean("KEY_BILLING_GUIDE_HAS_SHOWN", false);
            E.F_2 pagerController;
            // The pager's pages come from PagerPageRenderer with this height and both flows.
            // productSection then receives pagerState as its controller, so its three effects
            // follow the page index.
            if (!guideShown && ConfigValues.getBoolean("billing_guide") && AppFlags.isProdVersionNewer()) {
                composer.R(-253426424);
                boolean scrollEnabled = (Boolean) userScrollEnabled.getValue();
                hb.a_2.a(0.0F, 0, 0, 3072, null, pagerState, null, composer, X.b_2.b(-1635572203, new PagerPageRenderer(height, selectedFlow, products), composer), null,
                        null, null, null, null, null, scrollEnabled, false);
                pagerController = pagerState;
                // dirty >> 3 & 0x7e moves the selectedFlow bits (0x30 here) and the products bits
                // (0x180 here) down to productSection's first and second slots. The pager slot
                // stays zero, so productSection checks pagerState itself.
                productSection(selectedFlow, products, pagerController, composer, dirty >> 3 & 0x7e);
                composer.p(false);
            } else {
                pagerController = pagerState;
                composer.R(-253596769);
                // dirty & 0x3fe passes all three slots unchanged, minus bit 0, because
                // billingScreen takes the same parameters in the same order.
                billingScreen(height, selectedFlow, products, composer, dirty & 0x3fe);
                int shifted = dirty >> 3;
                // Here the pager slot is forced to 0x180. productSection then skips its own check
                // of the null controller, its skip test sees bit 7 set, and its pagerChanged is
                // 384, so the null controller never counts as changed.
                productSection(selectedFlow, products, null, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
                composer.p(false);
            }
            // The FlowWrapper state starts at FALSE. When it reads TRUE, composer.t(groupDepth)
            // replaces the remaining closes, the d field gets mode 1 instead of 2, and the link
            // message and the mode-2 block at the end are both skipped.
            if (Boolean.TRUE.equals(P.d_2.u(new FlowWrapper(selectedFlow, 0), Boolean.FALSE, null, composer, 48, 2).getValue())) {
                composer.t(groupDepth);
                P.k0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ModeArgComposeBlock(height, selectedFlow, products, changed, 1);
                }
                return;
            }
            composer.R(-8130302);
            // The three flag reads from above are repeated. When they agree with the earlier
            // reads, the message shows on every billingScreen path and on the guide path only
            // while the pager's page index is 3.
            if (pagerController.j() == 3 || guideShown || !ConfigValues.getBoolean("billing_guide") || !AppFlags.isProdVersionNewer()) {
                t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16));
                highlightedMessage(0, composer);
                t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, 32));
            }
            // The two composer.p(false) calls close the groups opened at -8130302 and -254459157.
            // The final p(true) closes the scrolling column node.
            composer.p(false);
            composer.p(false);
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new ModeArgComposeBlock(height, selectedFlow, products, changed, 2);
        }
    }

    /**
     * Compares two values of the same class. Different classes are never equal. For s_2 and m_2,
     * any two instances are equal. For h_2 the z1() numbers are compared, with NaN never equal to
     * anything, itself included. r_2 compares A1() results and f_2 compares a() results. Every
     * other class falls back to identity.
     */
    public static boolean valuesEqual(com.google.android.gms.internal.measurement.o_2 first, com.google.android.gms.internal.measurement.o_2 second) {
        if (!first.getClass().equals(second.getClass())) {
            return false;
        }
        // An s_2 skips both inner tests and reaches return true, as does an m_2 that is not an
        // s_2.
        if (!(first instanceof com.google.android.gms.internal.measurement.s_2)) {
            if (!(first instanceof com.google.android.gms.internal.measurement.m_2)) {
                if (!(first instanceof com.google.android.gms.internal.measurement.h_2)) {
                    return first instanceof com.google.android.gms.internal.measurement.r_2 ? first.A1().equals(second.A1())
                            : first instanceof com.google.android.gms.internal.measurement.f_2 ? first.a().equals(second.a()) : first == second;
                }
                // NaN on either side gives false. Otherwise Double.equals is used, which treats
                // 0.0 and -0.0 as different.
                if (!Double.isNaN(first.z1().doubleValue()) && !Double.isNaN(second.z1().doubleValue())) {
                    return first.z1().equals(second.z1());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Draws a row of the given height: a card between two 16-wide spacers, with background
     * i0.r_2.c and corner 20. Inside the card, a column holds four rows, each with a 24-size
     * "Check" icon and a string resource in text size 14, separated by spacers of 16 and 12. There
     * are seven composer.U() calls and seven composer.p(true) calls. The closes run for the four
     * rows, then the inner list column, the card column and the outer row.
     */
    public static final void featureChecklist(int height, P.o_2 composer, int changed) {
        composer.S(581047441);
        // For this single parameter the slot is filled with 4 or 2 from composer.d(height). The &
        // 3 == 2 test then checks that bit 1 is set and bit 0 is clear before composer.y() is
        // consulted.
        if ((((changed & 6) == 0 ? (composer.d(height) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            b0.i_2 modifier = b0.i_2.a;
            b0.l_2 rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, height);
            b0.c_2 centerVertically = b0.a_2.m;
            B.b_2 arrangement = B.e_2.a;
            B.G_2 rowPolicy = B.E_2.a(arrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            P.f0_2 rowLocals = composer.m();
            b0.l_2 rowComposed = b0.m_2.c(composer, rowModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            A0.i_2 setMeasurePolicy = A0.j.e;
            P.d_2.P(composer, setMeasurePolicy, rowPolicy);
            A0.i_2 setCompositionLocalMap = A0.j.d;
            P.d_2.P(composer, setCompositionLocalMap, rowLocals);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                Q0_2.m(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            A0.i_2 setModifier = A0.j.c;
            P.d_2.P(composer, setModifier, rowComposed);
            float spacing = 16;
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // The card's modifier starts from FillElement c_2.b, applies c_2.d with 0, passes that
            // to B.H_2.a with 1.0F, and then adds the i0.r_2.c background with corner 20.
            FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
            b0.l_2 cardModifier = androidx.compose.foundation.a_2.b(B.H_2.a(androidx.compose.foundation.layout.c_2.d(fillHeight, 0),
                    1.0F), i0.r_2.c, G.e_2.a(20));
            B.p_2 cardPolicy = B.n_2.a(b0.a_2.o, composer, 48);
            int cardKeyHash = composer.P_3;
            P.f0_2 cardLocals = composer.m();
            b0.l_2 cardComposed = b0.m_2.c(composer, cardModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, cardPolicy);
            P.d_2.P(composer, setCompositionLocalMap, cardLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), cardKeyHash)) {
                Q0_2.m(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, cardComposed);
            float smallSpacing = 4;
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpacing));
            b0.l_2 wrapHeight = androidx.compose.foundation.layout.c_2.g(fillHeight);
            float itemSpacing = 12;
            b0.l_2 listModifier = B.q_2.a(androidx.compose.foundation.layout.b_2.f(wrapHeight, itemSpacing, 0.0F, itemSpacing, 0.0F, 10), 1.0F);
            B.p_2 listPolicy = B.n_2.a(b0.a_2.n, composer, 0);
            int listKeyHash = composer.P_3;
            P.f0_2 listLocals = composer.m();
            b0.l_2 listComposed = b0.m_2.c(composer, listModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, listPolicy);
            P.d_2.P(composer, setCompositionLocalMap, listLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), listKeyHash)) {
                Q0_2.m(listKeyHash, composer, listKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, listComposed);
            // The four rows use the same construction: a fresh policy, hash and locals per row,
            // with the setters and constructor cached from the outer row reused.
            b0.l_2 firstRowModifier = B.q_2.a(androidx.compose.foundation.layout.c_2.g(modifier), 1.0F);
            B.G_2 firstRowPolicy = B.E_2.a(arrangement, centerVertically, composer, 48);
            int firstRowKeyHash = composer.P_3;
            P.f0_2 firstRowLocals = composer.m();
            b0.l_2 firstRowComposed = b0.m_2.c(composer, firstRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, firstRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, firstRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), firstRowKeyHash)) {
                Q0_2.m(firstRowKeyHash, composer, firstRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, firstRowComposed);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            n0.b_2 checkIcon = t5.a_2.v(2131231323, composer, 0);
            float iconSize = 24;
            hb.a_2.b(checkIcon, "Check", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null, 0.0F, null, composer, 432,
                    120);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, itemSpacing));
            String firstFeature = t5.b_2.B(2131952358, composer);
            b0.l_2 wrapWidth = androidx.compose.foundation.layout.c_2.f();
            long textColor = AppColors.textPrimary;
            long fontSize = packIntToLong(14);
            M0.l_2 fontWeight = M0.l_2.f;
            M.G_2.b(firstFeature, wrapWidth, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                    131024);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // Closes the first checklist row. The next three rows repeat the icon, the 12 spacer
            // and the text with their own string resources.
            composer.p(true);
            b0.l_2 secondRowModifier = B.q_2.a(androidx.compose.foundation.layout.c_2.g(modifier), 1.0F);
            B.G_2 secondRowPolicy = B.E_2.a(arrangement, centerVertically, composer, 48);
            int secondRowKeyHash = composer.P_3;
            P.f0_2 secondRowLocals = composer.m();
            b0.l_2 secondRowComposed = b0.m_2.c(composer, secondRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, secondRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, secondRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), secondRowKeyHash)) {
                Q0_2.m(secondRowKeyHash, composer, secondRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, secondRowComposed);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            hb.a_2.b(t5.a_2.v(2131231323, composer, 0), "Check", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, itemSpacing));
            M.G_2.b(t5.b_2.B(2131952101, composer), androidx.compose.foundation.layout.c_2.f(), textColor, packIntToLong(14), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            composer.p(true);
            b0.l_2 thirdRowModifier = B.q_2.a(androidx.compose.foundation.layout.c_2.g(modifier), 1.0F);
            B.G_2 thirdRowPolicy = B.E_2.a(arrangement, centerVertically, composer, 48);
            int thirdRowKeyHash = composer.P_3;
            P.f0_2 thirdRowLocals = composer.m();
            b0.l_2 thirdRowComposed = b0.m_2.c(composer, thirdRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, thirdRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, thirdRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), thirdRowKeyHash)) {
                Q0_2.m(thirdRowKeyHash, composer, thirdRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, thirdRowComposed);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            hb.a_2.b(t5.a_2.v(2131231323, composer, 0), "Check", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, itemSpacing));
            M.G_2.b(t5.b_2.B(2131951820, composer), androidx.compose.foundation.layout.c_2.f(), textColor, packIntToLong(14), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            composer.p(true);
            b0.l_2 fourthRowModifier = B.q_2.a(androidx.compose.foundation.layout.c_2.g(modifier), 1.0F);
            B.G_2 fourthRowPolicy = B.E_2.a(arrangement, centerVertically, composer, 48);
            int fourthRowKeyHash = composer.P_3;
            P.f0_2 fourthRowLocals = composer.m();
            b0.l_2 fourthRowComposed = b0.m_2.c(composer, fourthRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, fourthRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, fourthRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), fourthRowKeyHash)) {
                Q0_2.m(fourthRowKeyHash, composer, fourthRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, fourthRowComposed);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            hb.a_2.b(t5.a_2.v(2131231323, composer, 0), "Check", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, itemSpacing));
            M.G_2.b(t5.b_2.B(2131952353, composer), androidx.compose.foundation.layout.c_2.f(), textColor, packIntToLong(14), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            composer.p(true);
            // The first close ends the inner list column. The spacer of height 4 after it mirrors
            // the one above the list inside the card, and the next close ends the card.
            composer.p(true);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpacing));
            composer.p(true);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new FlagComposeBlock(height, changed, 1);
        }
    }

    /**
     * Draws a full-size box filled with a three-stop gradient (i0.r_2.f, i0.r_2.c, i0.r_2.f) whose
     * position follows an animated offset that starts at 0. An IntroLaunchBlock built from the
     * trigger, the offset and the screen width in pixels goes to P.d_2.e with Unit. It is rebuilt
     * when any of those three checks returns true.
     */
    public static final void shimmerOverlay(kotlinx.coroutines.flow.SharedFlow trigger, P.o_2 composer, int changed) {
        composer.S(-315065339);
        if ((((changed & 6) == 0 ? (composer.h(trigger) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.O();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
            }
            composer.q();
            composer.R(786957109);
            Object cachedOffset = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (cachedOffset == empty) {
                cachedOffset = w.d_2.a(0.0F);
                composer.a0(cachedOffset);
            }
            w.c_2 offset = (w.c_2) cachedOffset;
            composer.p(false);
            int widthPixels = ((Context) composer.k(B0.c0_2.b)).getResources().getDisplayMetrics().widthPixels;
            kotlin.Unit unit = Unit.INSTANCE;
            composer.R(786961726);
            boolean invalidEffect = composer.h(trigger) | composer.h(offset) | composer.d(widthPixels);
            Object cachedEffect = composer.H();
            if (invalidEffect || cachedEffect == empty) {
                // The parameter is declared as SharedFlow but cast to MutableStateFlow here, so
                // callers must pass a MutableStateFlow or this throws ClassCastException.
                cachedEffect = new IntroLaunchBlock((kotlinx.coroutines.flow.MutableStateFlow) trigger, offset, widthPixels);
                composer.a0(cachedEffect);
            }
            Object shimmerEffect = cachedEffect;
            composer.p(false);
            P.d_2.e(composer, shimmerEffect, unit);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            i0.r_2[] gradientColors = new i0.r_2[3];
            long edgeColor = i0.r_2.f;
            gradientColors[0] = new i0.r_2(edgeColor);
            long highlightColor = i0.r_2.c;
            gradientColors[1] = new i0.r_2(highlightColor);
            gradientColors[2] = new i0.r_2(edgeColor);
            List colorList = Ta.o_2.D(gradientColors);
            // The gradient runs from (offset − 16 × system density, 0) to (offset, 10). At density
            // 2 and offset 100 it spans x from 68 to 100.
            float startShift = -(Resources.getSystem().getDisplayMetrics().density * 16.0F);
            long start = t8.a_2.d(((Number) offset.d()).floatValue() + startShift, 0.0F);
            long end = t8.a_2.d(((Number) offset.d()).floatValue() + 0, 10.0F);
            B.j.a(androidx.compose.foundation.a_2.a(fillSize, new graphics.B_2(colorList, start, end, 0)), composer, 0);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new StateComposeBlock(trigger, changed);
        }
    }

    /**
     * Draws one guide page in a centered column of height + 56. From top to bottom, B.q_2.a
     * spacers with 85, 84 and 48 surround an image and a text from the given resources. The text
     * is size 24 with line value 26 and is padded 24 at each side. The three slots come from
     * composer.d on height, imageRes and textRes.
     */
    public static final void guidePage(int height, int imageRes, int textRes, P.o_2 composer, int changed) {
        composer.S(1359041131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(imageRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(textRes) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // The screen width in dp is the context's pixel width divided by the system density,
            // truncated to an int.
            int screenWidthDp = (int) (((Context) composer.k(B0.c0_2.b)).getResources().getDisplayMetrics().widthPixels
                    / Resources.getSystem().getDisplayMetrics().density);
            b0.i_2 modifier = b0.i_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.l_2 columnModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, height + 56);
            b0.b_2 centerHorizontally = b0.a_2.o;
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(centerHorizontally, composer, 48);
            int compositeKeyHash = composer.P_3;
            P.f0_2 compositionLocalMap = composer.m();
            b0.l_2 composedModifier = b0.m_2.c(composer, columnModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, columnPolicy);
            P.d_2.P(composer, A0.j.d, compositionLocalMap);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
                Q0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, A0.j.c, composedModifier);
            t5.b_2.m(composer, B.q_2.a(modifier, 85.0F));
            // dirty >> 3 & 0xe moves the imageRes bits into the first slot of t5.a_2.v. The image
            // is screenWidthDp × 391 / 360 high with integer division: 360 gives 391 and 411 gives
            // 446.
            hb.a_2.b(t5.a_2.v(imageRes, composer, dirty >> 3 & 0xe), "Guide0",
                    androidx.compose.foundation.layout.c_2.b(fillWidth, screenWidthDp * 391 / 360), null, y0.j.b, 0.0F, null, composer, 24624,
                    104);
            t5.b_2.m(composer, B.q_2.a(modifier, 84.0F));
            String text = t5.b_2.B(textRes, composer);
            b0.l_2 textWidth = androidx.compose.foundation.layout.c_2.e(fillWidth);
            float startPadding;
            float endPadding = startPadding = 24;
            M.G_2.b(text, androidx.compose.foundation.layout.b_2.f(textWidth, startPadding, 0.0F, endPadding, 0.0F, 10), AppColors.textPrimary, packIntToLong(24), null,
                    M0.l_2.f, null, 0L, null, new S0.f_2(3), packIntToLong(26), 0, false, 0, 0, null, null, composer, 200112, 6, 129488);
            t5.b_2.m(composer, B.q_2.a(modifier, 48.0F));
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new IntArgComposeBlock(height, imageRes, textRes, changed);
        }
    }

    /**
     * Draws one tappable product card, sized from 152 and height, with a border, colors and a
     * badge that follow selectedState. That state comes from SelectedProductFlow over selectedFlow
     * and this product and starts FALSE. product.type chooses the texts: 0 and 3 get a badge with
     * background, a title, a tag and, for 3 only, a price note. 1 and 2 get an empty badge and
     * tag. Any other type also gets an empty title.
     */
    public static final void productCard(int height, Product product, kotlinx.coroutines.flow.MutableStateFlow selectedFlow, P.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(selectedFlow, "selectedFlow");
        composer.S(851553177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(product) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(selectedFlow) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            Object cachedScope = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (cachedScope == empty) {
                ub.e_2 scope = P.d_2.y(composer);
                P.w_2 scopeHolder = new P.w_2(scope);
                composer.a0(scopeHolder);
                cachedScope = scopeHolder;
            }
            ub.e_2 coroutineScope = ((P.w_2) cachedScope).b;
            K0_2 selectedState = P.d_2.u(new SelectedProductFlow(selectedFlow, product, 0), Boolean.FALSE, null, composer, 48, 2);
            L0_2 localContext = B0.c0_2.b;
            Object contextValue = composer.k(localContext);
            BillingActivity billingActivity;
            if (contextValue instanceof BillingActivity) {
                billingActivity = (BillingActivity) contextValue;
            } else {
                billingActivity = null;
            }
            b0.i_2 modifier = b0.i_2.a;
            b0.l_2 sizeModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 152), height);
            // A selected card gets a border width of 2 and resource 2131100458 for its color.
            // Otherwise the width is 1 and the color resource is 2131099748. The background
            // switches between i0.r_2.c and i0.r_2.f.
            float borderWidth = ((Boolean) selectedState.getValue()).booleanValue() ? (float) 2 : 1;
            boolean selected = (Boolean) selectedState.getValue();
            int tagColorRes = 2131100458;
            long borderColor = sa.m_2.j(selected ? 2131100458 : 2131099748, composer);
            float cornerRadius = 20;
            G.d_2 shape = G.e_2.a(cornerRadius);
            graphics.O_2 borderBrush = new graphics.O_2(borderColor);
            b0.l_2 cardModifier = androidx.compose.foundation.a_2.b(sizeModifier.d(new BorderModifierNodeElement(borderWidth, borderBrush, shape)),
                    ((Boolean) selectedState.getValue()).booleanValue() ? i0.r_2.c : i0.r_2.f, G.e_2.a(cornerRadius));
            composer.R(711588204);
            // (dirty2 & 0x70) == 32 is the product slot reporting a change through composer.f.
            // Together with the scope, flow and activity checks it decides whether
            // BillingFlowAction is rebuilt.
            boolean invalidClick = composer.h(coroutineScope) | composer.h(selectedFlow) | (dirty2 & 0x70) == 32 | composer.h(billingActivity);
            Object cachedClick = composer.H();
            if (invalidClick || cachedClick == empty) {
                cachedClick = new BillingFlowAction(coroutineScope, billingActivity, product, selectedFlow);
                composer.a0(cachedClick);
            }
            eb.a_2 onClick = (eb.a_2) cachedClick;
            composer.p(false);
            x.w_2 clickable = new x.w_2(true, null, null, onClick);
            b0.l_2 clickableModifier = cardModifier.d(new b0.g_2(clickable));
            b0.b_2 centerHorizontally = b0.a_2.o;
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(centerHorizontally, composer, 48);
            int columnKeyHash = composer.P_3;
            P.f0_2 columnLocals = composer.m();
            b0.l_2 columnComposed = b0.m_2.c(composer, clickableModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            A0.i_2 setMeasurePolicy = A0.j.e;
            P.d_2.P(composer, setMeasurePolicy, columnPolicy);
            A0.i_2 setCompositionLocalMap = A0.j.d;
            P.d_2.P(composer, setCompositionLocalMap, columnLocals);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                Q0_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            A0.i_2 setModifier = A0.j.c;
            P.d_2.P(composer, setModifier, columnComposed);
            String tagText = "";
            int productType = product.type;
            // Types other than 0 and 3 take this branch: an empty text with the same padding and
            // font values as the real badge, but no background.
            if (productType != 0 && 3 != productType) {
                composer.R(-665197922);
                b0.l_2 badgeModifier = androidx.compose.foundation.layout.c_2.f().d(new HorizontalAlignElement());
                float horizontalPadding = 12;
                float verticalPadding = 4;
                M.G_2.b("", androidx.compose.foundation.layout.b_2.e(badgeModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), sa.m_2.j(2131100538, composer),
                        packIntToLong(12), null, M0.l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                        131024);
                composer.p(false);
            } else {
                // For types 0 and 3 the badge text comes from a string resource chosen by the
                // type. Each choice opens its own composer.R group and closes it with
                // composer.p(false) before the badge is drawn.
                composer.R(-666315100);
                String badgeText;
                if (productType != 0) {
                    if (productType != 3) {
                        composer.R(-666109417);
                        composer.p(false);
                        badgeText = "";
                    } else {
                        composer.R(1641078446);
                        badgeText = t5.b_2.B(2131952065, composer);
                        composer.p(false);
                    }
                } else {
                    composer.R(1641076139);
                    badgeText = t5.b_2.B(2131951995, composer);
                    composer.p(false);
                }
                b0.l_2 badgeModifier = androidx.compose.foundation.layout.c_2.f().d(new HorizontalAlignElement());
                long badgeColor = sa.m_2.j(((Boolean) selectedState.getValue()).booleanValue() ? 2131100458 : 2131099748, composer);
                // The badge background's four corner values are 0, 18, 0 and 8, in the order they
                // are passed to G.d_2. Its color follows the selection the same way the border
                // does.
                float squareCorner = 0;
                G.b_2 topStart = new G.b_2(squareCorner);
                G.b_2 topEnd = new G.b_2(18);
                G.b_2 bottomEnd = new G.b_2(squareCorner);
                G.b_2 bottomStart = new G.b_2(8);
                b0.l_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeModifier, badgeColor, new G.d_2(topStart, topEnd, bottomEnd, bottomStart));
                float horizontalPadding = 12;
                float verticalPadding = 4;
                M.G_2.b(badgeText, androidx.compose.foundation.layout.b_2.e(badgeBackground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), sa.m_2.j(2131100538, composer),
                        packIntToLong(12), null, M0.l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131024);
                composer.p(false);
            }
            float zeroSize = 0;
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 16.0F));
            String title;
            // Each of the four known types reads its own title resource inside its own group. Any
            // other type gets an empty title but still opens and closes a group, so every path
            // makes one R/p pair.
            if (productType != 0) {
                if (productType != 1) {
                    if (productType != 2) {
                        if (productType != 3) {
                            composer.R(-664349609);
                            composer.p(false);
                            title = "";
                        } else {
                            composer.R(1641135590);
                            title = t5.b_2.B(2131952367, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.R(1641133543);
                        title = t5.b_2.B(2131951994, composer);
                        composer.p(false);
                    }
                } else {
                    composer.R(1641131494);
                    title = t5.b_2.B(2131952364, composer);
                    composer.p(false);
                }
            } else {
                composer.R(1641129385);
                title = t5.b_2.B(2131951883, composer);
                composer.p(false);
            }
            b0.l_2 titleModifier = androidx.compose.foundation.layout.c_2.f();
            long titleColor = sa.m_2.j(((Boolean) selectedState.getValue()).booleanValue() ? 2131099733 : 2131099748, composer);
            long titleSize = packIntToLong(16);
            M0.l_2 fontWeight = M0.l_2.f;
            M.G_2.b(title, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                    131024);
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 18.0F));
            b0.l_2 priceModifier = androidx.compose.foundation.layout.c_2.f();
            long priceColor = sa.m_2.j(((Boolean) selectedState.getValue()).booleanValue() ? 2131100458 : 2131099737, composer);
            long priceSize = packIntToLong(18);
            M.G_2.b(product.formattedPrice, priceModifier, priceColor, priceSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                    131024);
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 18.0F));
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.l_2 tagRowModifier = androidx.compose.foundation.layout.c_2.e(fillWidth);
            B.G_2 tagRowPolicy = B.E_2.a(B.e_2.a, b0.a_2.l, composer, 0);
            int tagRowKeyHash = composer.P_3;
            P.f0_2 tagRowLocals = composer.m();
            b0.l_2 tagRowComposed = b0.m_2.c(composer, tagRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, tagRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, tagRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), tagRowKeyHash)) {
                Q0_2.m(tagRowKeyHash, composer, tagRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, tagRowComposed);
            float tagSpacing = 12;
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, tagSpacing));
            // Only types 0 and 3 read a tag string. Other types keep the empty tagText set
            // earlier, but the colored pill is still drawn.
            if (productType != 0) {
                if (productType != 3) {
                    composer.R(1763450808);
                    composer.p(false);
                } else {
                    composer.R(-2021326735);
                    tagText = t5.b_2.B(2131951619, composer);
                    composer.p(false);
                }
            } else {
                composer.R(-2021328984);
                tagText = t5.b_2.B(2131952081, composer);
                composer.p(false);
            }
            b0.l_2 tagModifier = B.H_2.a(androidx.compose.foundation.layout.c_2.e(modifier).d(fillWidth), 1.0F);
            // Types other than 0 and 3 use color 2131099770. For 0 and 3 the default 2131100458
            // remains when the card is selected, and 2131099748 is used when it is not.
            if (3 != productType && productType != 0) {
                tagColorRes = 2131099770;
            } else if (!(Boolean) selectedState.getValue()) {
                tagColorRes = 2131099748;
            }
            b0.l_2 tagBackground = androidx.compose.foundation.a_2.b(tagModifier, sa.m_2.j(tagColorRes, composer), G.e_2.a(50));
            float topPadding;
            float bottomPadding = topPadding = 4;
            M.G_2.b(tagText, androidx.compose.foundation.layout.b_2.f(tagBackground, 0.0F, topPadding, 0.0F, bottomPadding, 5), i0.r_2.c, packIntToLong(11), null,
                    fontWeight, null, 0L, null, new S0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, tagSpacing));
            composer.p(true);
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 10.0F));
            composer.R(1641225572);
            I0.f_2 priceNote;
            // Only type 3 builds a price note. The other types get an empty annotated text at the
            // else branch, which is still drawn.
            if (3 == productType) {
                Object[] messageArgs = new Object[1];
                Object[] monthlyArgs = new Object[1];
                Object[] yearlyArgs = new Object[1];
                long priceMicros = product.priceAmountMicros;
                // long times float gives a float, so 47,990,000 micros gives 47.99. "%.2f" uses
                // the default locale, so in a comma-decimal locale this reads "47,99".
                yearlyArgs[0] = priceMicros * 1e-06F;
                String yearlyAmount = String.format("%.2f", Arrays.copyOf(yearlyArgs, 1));
                // The division by 12 is long division before scaling: 47,990,000 / 12 = 3,999,166,
                // which becomes 3.999166 and prints "4.00".
                monthlyArgs[0] = priceMicros / 12 * 1e-06F;
                String monthlyAmount = String.format("%.2f", Arrays.copyOf(monthlyArgs, 1));
                // formattedPrice and both amount strings go to nb.k_2.L. Its result is both the
                // format argument of the message and the text searched for below, so a result not
                // found in the message gives plain text.
                String monthlyPrice = nb.k_2.L(product.formattedPrice, yearlyAmount, monthlyAmount);
                messageArgs[0] = monthlyPrice;
                composer.k(B0.c0_2.a);
                String message = ((Context) composer.k(localContext)).getResources().getString(2131952135, Arrays.copyOf(messageArgs, 1));
                int priceStart = nb.d_2.U(message, monthlyPrice, 0, false, 6);
                // When the price text is found, it alone gets the highlight style, which uses bold
                // weight M0.l_2.g, size 14 and a color tied to the selection. The text before and
                // after is appended plainly.
                if (priceStart >= 0) {
                    I0.c_2 builder = new I0.c_2();
                    builder.c(message.subSequence(0, priceStart));
                    long highlightColor = sa.m_2.j(((Boolean) selectedState.getValue()).booleanValue() ? 2131099733 : 2131099748, composer);
                    long highlightSize = packIntToLong(14);
                    M0.l_2 boldWeight = M0.l_2.g;
                    I0.z_2 highlightStyle = new I0.z_2(highlightColor, highlightSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65528);
                    // The style range is pushed by hand. An I0.b_2 starting at the current text
                    // length is added to builder.g and builder.c. Its index in builder.g goes to
                    // builder.d in a finally block after the price is appended.
                    StringBuilder text = builder.b;
                    int length = text.length();
                    I0.b_2 styleRange = new I0.b_2(length, 0, 12, highlightStyle);
                    ArrayList styleStack = builder.g;
                    styleStack.add(styleRange);
                    builder.c.add(styleRange);
                    int styleIndex = styleStack.size() - 1;
                    try {
                        text.append(monthlyPrice);
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.c(message.subSequence(monthlyPrice.length() + priceStart, message.length()));
                    priceNote = builder.f();
                } else {
                    I0.c_2 builder = new I0.c_2();
                    builder.b.append(message);
                    priceNote = builder.f();
                }
            } else {
                // Types other than 3 still pass through M.G_2.c below with this empty text.
                priceNote = new I0.c_2().f();
            }
            composer.p(false);
            M.G_2.c(priceNote, null, sa.m_2.j(((Boolean) selectedState.getValue()).booleanValue() ? 2131099733 : 2131099748, composer), packIntToLong(12),
                    null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199680, 0, 262098);
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 18.0F));
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new ModeArgComposeBlock(height, product, selectedFlow, changed);
        }
    }

    /**
     * Shows the products through y9.f_2.b with a list state from C.C_2.a and a LazyListContent
     * built from the collected products, height and selectedFlow. A ProductScrollLaunchBlock gets
     * both flows, the screen width in pixels and the list state. It goes to P.d_2.e with Unit and
     * is rebuilt when any of those four checks returns true.
     */
    public static final void productList(int height, kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow products, P.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedFlow, "selectedFlow");
        Intrinsics.checkNotNullParameter(products, "products");
        composer.S(4108397);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedFlow) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(products) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            C.z_2 listState = C.C_2.a(composer);
            int widthPixels = ((Context) composer.k(B0.c0_2.b)).getResources().getDisplayMetrics().widthPixels;
            kotlin.Unit unit = Unit.INSTANCE;
            composer.R(159966865);
            // Uses | rather than ||, so all four checks run on every pass even after one has
            // returned true.
            boolean invalidScroll = composer.h(selectedFlow) | composer.h(products) | composer.d(widthPixels) | composer.f(listState);
            Object cachedScroll = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (invalidScroll || cachedScroll == empty) {
                ProductScrollLaunchBlock scrollEffect = new ProductScrollLaunchBlock(selectedFlow, products, widthPixels, listState);
                composer.a0(scrollEffect);
                cachedScroll = scrollEffect;
            }
            Object scrollBlock = cachedScroll;
            composer.p(false);
            P.d_2.e(composer, scrollBlock, unit);
            kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // The products flow is collected with its current value as the starting value. dirty2
            // >> 6 & 0xe moves the products bits into the first slot, because products is the
            // first argument of this call.
            P.W_2 productsState = P.d_2.u(products, products.getValue(), emptyContext, composer, dirty2 >> 6 & 0xe, 0);
            b0.l_2 listModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a);
            composer.R(159983171);
            // (dirty2 & 0xe) == 4 is the height slot reporting a change. With the state and
            // selectedFlow checks it decides whether LazyListContent is rebuilt.
            boolean invalidContent = composer.f(productsState) | (dirty2 & 0xe) == 4 | composer.h(selectedFlow);
            Object cachedContent = composer.H();
            if (invalidContent || cachedContent == empty) {
                cachedContent = new LazyListContent(productsState, height, selectedFlow);
                composer.a0(cachedContent);
            }
            eb.c_2 listContent = (eb.c_2) cachedContent;
            composer.p(false);
            // The list fills the width through c_2.e. The trailing 6 is the changed value passed
            // for this call's own parameters.
            y9.f_2.b(listModifier, listState, null, false, null, null, null, false, listContent, composer, 6);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new ModeArgComposeBlock(height, selectedFlow, products, changed, 0);
        }
    }

    /**
     * Draws a column holding one 56-high row: a 56-size icon button, a filler from B.H_2.a with
     * 1.0F, and a trailing button whose content is ComposableCache.restoreButtonComposable. The
     * icon button runs a cached ViewFactory(baseActivity, 0). The trailing one runs a cached
     * ToolbarAction(scope, activity, 0). Each is rebuilt only when its activity or scope check
     * returns true.
     */
    public static final void billingToolbar(int changed, P.o_2 composer) {
        composer.S(-1491014712);
        // With no parameters besides changed, the body is skipped only when changed is 0 and
        // composer.y() returns true.
        if (changed == 0 && composer.y()) {
            composer.M();
        } else {
            Object contextValue = composer.k(B0.c0_2.b);
            BaseActivity baseActivity = contextValue instanceof BaseActivity ? (BaseActivity) contextValue : null;
            Object cachedScope = composer.H();
            P.Q_2 empty = P.k_2.a;
            if (cachedScope == empty) {
                ub.e_2 scope = P.d_2.y(composer);
                P.w_2 scopeHolder = new P.w_2(scope);
                composer.a0(scopeHolder);
                cachedScope = scopeHolder;
            }
            ub.e_2 coroutineScope = ((P.w_2) cachedScope).b;
            b0.i_2 modifier = b0.i_2.a;
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 columnPolicy = B.n_2.a(b0.a_2.n, composer, 0);
            int columnKeyHash = composer.P_3;
            P.f0_2 columnLocals = composer.m();
            b0.l_2 columnComposed = b0.m_2.c(composer, modifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            A0.i_2 setMeasurePolicy = A0.j.e;
            P.d_2.P(composer, setMeasurePolicy, columnPolicy);
            A0.i_2 setCompositionLocalMap = A0.j.d;
            P.d_2.P(composer, setCompositionLocalMap, columnLocals);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                Q0_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            A0.i_2 setModifier = A0.j.c;
            P.d_2.P(composer, setModifier, columnComposed);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float toolbarHeight = 56;
            b0.l_2 rowModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, toolbarHeight);
            b0.c_2 centerVertically = b0.a_2.m;
            B.G_2 rowPolicy = B.E_2.a(B.e_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            P.f0_2 rowLocals = composer.m();
            b0.l_2 rowComposed = b0.m_2.c(composer, rowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, rowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                Q0_2.m(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, rowComposed);
            composer.R(-1502217124);
            // The activity may be null when the context value is not a BaseActivity, and null is
            // then stored in ViewFactory.
            boolean invalidNavigation = composer.h(baseActivity);
            Object cachedNavigation = composer.H();
            if (invalidNavigation || cachedNavigation == empty) {
                cachedNavigation = new app.billing.ViewFactory(baseActivity, 0);
                composer.a0(cachedNavigation);
            }
            eb.a_2 onNavigationClick = (eb.a_2) cachedNavigation;
            composer.p(false);
            b0.l_2 iconModifier = androidx.compose.foundation.layout.c_2.c(modifier, toolbarHeight);
            X.a_2 navigationIcon = ComposableCache.backIconComposable;
            M.w_2.b(onNavigationClick, iconModifier, false, null, null, navigationIcon, composer, 196656);
            // The B.H_2.a filler between the two buttons takes the free width, so the trailing
            // button sits at the row's far end.
            t5.b_2.m(composer, B.H_2.a(modifier, 1.0F));
            composer.R(-1502199807);
            // The scope comes from the same P.w_2 holder pattern as in productSection and is
            // reused across runs.
            boolean invalidTrailing = composer.h(coroutineScope) | composer.h(baseActivity);
            Object cachedTrailing = composer.H();
            if (invalidTrailing || cachedTrailing == empty) {
                cachedTrailing = new ToolbarAction(coroutineScope, baseActivity, 0);
                composer.a0(cachedTrailing);
            }
            eb.a_2 onTrailingClick = (eb.a_2) cachedTrailing;
            composer.p(false);
            M.w_2.c(onTrailingClick, androidx.compose.foundation.layout.c_2.b, false, null, null, null, null, null, null, ComposableCache.restoreButtonComposable, composer, 805306416);
            composer.p(true);
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new ModeComposeBlock(changed, 0);
        }
    }

    /**
     * Draws a node of the given height built with B.j.e(b0.a_2.b, false) and holding two full-size
     * columns. The first column places an image between B.q_2.a spacers of 36 and 154. The second
     * holds a title of size 26, a B.q_2.a spacer of 130, a row of five 44-size icons ("pdf",
     * "word", "excel", "ppt", "txt"), a zero-height spacer with 2.0F, and featureChecklist.
     */
    public static final void billingHeader(int height, P.o_2 composer, int changed) {
        composer.S(1078014831);
        if ((((changed & 6) == 0 ? (composer.d(height) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The width in dp, truncated, sets the image height at screenWidthDp × 178 / 360, so
            // 360 dp gives 178 and 411 gives 203.
            int screenWidthDp = (int) (((Context) composer.k(B0.c0_2.b)).getResources().getDisplayMetrics().widthPixels
                    / Resources.getSystem().getDisplayMetrics().density);
            b0.i_2 modifier = b0.i_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.l_2 boxModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, height);
            y0.y_2 boxPolicy = B.j.e(b0.a_2.b, false);
            int boxKeyHash = composer.P_3;
            P.f0_2 boxLocals = composer.m();
            b0.l_2 boxComposed = b0.m_2.c(composer, boxModifier);
            A0.k_2.Q7.getClass();
            A0.o_2 constructor = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            A0.i_2 setMeasurePolicy = A0.j.e;
            P.d_2.P(composer, setMeasurePolicy, boxPolicy);
            A0.i_2 setCompositionLocalMap = A0.j.d;
            P.d_2.P(composer, setCompositionLocalMap, boxLocals);
            A0.i_2 setCompositeKeyHash = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), boxKeyHash)) {
                Q0_2.m(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            A0.i_2 setModifier = A0.j.c;
            P.d_2.P(composer, setModifier, boxComposed);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            B.b_2 verticalArrangement = B.e_2.a;
            B.p_2 imageColumnPolicy = B.n_2.a(b0.a_2.n, composer, 0);
            int imageColumnKeyHash = composer.P_3;
            P.f0_2 imageColumnLocals = composer.m();
            b0.l_2 imageColumnComposed = b0.m_2.c(composer, fillSize);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, imageColumnPolicy);
            P.d_2.P(composer, setCompositionLocalMap, imageColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), imageColumnKeyHash)) {
                Q0_2.m(imageColumnKeyHash, composer, imageColumnKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, imageColumnComposed);
            // The first column is closed at composer.p(true) before the second begins, so both
            // columns sit as siblings inside the same node.
            t5.b_2.m(composer, B.q_2.a(modifier, 36.0F));
            hb.a_2.b(t5.a_2.v(2131231570, composer, 0), "Unlimited Access",
                    androidx.compose.foundation.layout.c_2.b(fillWidth, screenWidthDp * 178 / 360), null, y0.j.b, 0.0F, null, composer, 24624,
                    104);
            t5.b_2.m(composer, B.q_2.a(modifier, 154.0F));
            composer.p(true);
            // The second column is centered horizontally through b0.a_2.o and its policy call
            // receives 48.
            B.p_2 contentColumnPolicy = B.n_2.a(b0.a_2.o, composer, 48);
            int contentColumnKeyHash = composer.P_3;
            P.f0_2 contentColumnLocals = composer.m();
            b0.l_2 contentColumnComposed = b0.m_2.c(composer, fillSize);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, contentColumnPolicy);
            P.d_2.P(composer, setCompositionLocalMap, contentColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), contentColumnKeyHash)) {
                Q0_2.m(contentColumnKeyHash, composer, contentColumnKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, contentColumnComposed);
            M.G_2.b(t5.b_2.B(2131952352, composer), null, sa.m_2.j(2131100458, composer), packIntToLong(26), null, M0.l_2.g, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            t5.b_2.m(composer, B.q_2.a(modifier, 130.0F));
            b0.l_2 iconRowModifier = androidx.compose.foundation.layout.c_2.e(fillWidth);
            B.G_2 iconRowPolicy = B.E_2.a(B.e_2.a, b0.a_2.l, composer, 0);
            int iconRowKeyHash = composer.P_3;
            P.f0_2 iconRowLocals = composer.m();
            b0.l_2 iconRowComposed = b0.m_2.c(composer, iconRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, setMeasurePolicy, iconRowPolicy);
            P.d_2.P(composer, setCompositionLocalMap, iconRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), iconRowKeyHash)) {
                Q0_2.m(iconRowKeyHash, composer, iconRowKeyHash, setCompositeKeyHash);
            }
            P.d_2.P(composer, setModifier, iconRowComposed);
            // Five icons and their gaps sit between 16-wide edge spacers, with B.H_2.a spacers of
            // 22 at both ends and 16 between icons.
            float edgeSpacing = 16;
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, edgeSpacing));
            float zeroSize = 0;
            t5.b_2.m(composer, B.H_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 22.0F));
            n0.b_2 pdfIcon = t5.a_2.v(2131231348, composer, 0);
            float iconSize = 44;
            hb.a_2.b(pdfIcon, "pdf", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null, 0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, B.H_2.a(modifier, 16.0F));
            hb.a_2.b(t5.a_2.v(2131231371, composer, 0), "word", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, B.H_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 16.0F));
            hb.a_2.b(t5.a_2.v(2131231320, composer, 0), "excel", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, B.H_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 16.0F));
            hb.a_2.b(t5.a_2.v(2131231349, composer, 0), "ppt", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, B.H_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 16.0F));
            hb.a_2.b(t5.a_2.v(2131231370, composer, 0), "txt", androidx.compose.foundation.layout.c_2.c(modifier, iconSize), null, null,
                    0.0F, null, composer, 432, 120);
            t5.b_2.m(composer, B.H_2.a(androidx.compose.foundation.layout.c_2.c(modifier, zeroSize), 22.0F));
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, edgeSpacing));
            composer.p(true);
            t5.b_2.m(composer, B.q_2.a(androidx.compose.foundation.layout.c_2.b(fillWidth, zeroSize), 2.0F));
            // The checklist gets 168/368 of this height: from billingScreen at height 608 the
            // header is 368 and the checklist 168.
            featureChecklist(height * 168 / 368, composer, 0);
            composer.p(true);
            composer.p(true);
        }
        P.k0_2 r = composer.r();
        if (r != null) {
            r.d = new FlagComposeBlock(height, changed, 0);
        }
    }

    /**
     * Reads an int presence flag first. A nonzero flag means an object follows and is built by
     * creator.createFromParcel. Zero yields null and nothing more is read. The writer must have
     * written a nonzero int before a present object and 0 for a null one.
     */
    public static Object readParcelableOrNull(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    // Inserts the record block at the position the sheet record order expects.
    public static void insertRecordInOrder(ArrayList recs, org.apache.poi.hssf.record.RecordBase rec) {
        // Each branch finds an anchor and inserts rec directly after it. The "found" paths leave
        // index already one past the anchor, while the "precedingFound" paths leave it on the
        // anchor and add one at the end.
        Class recClass = rec.getClass();
        int index;
        found: {
            // A DataValidityTable needs the list to end with EOFRecord. Walking back from it,
            // entries with sid 10, 2146, 2151 or 2152 are stepped over. The first
            // MergedCellsTable, ConditionalFormattingTable, or record with sid 29, 65, 153, 160,
            // 239, 351, 440, 442, 574 or 2048 becomes the anchor, and the entry after it must
            // carry one of the four step-over sids. Any other entry throws IllegalStateException.
            if (recClass == org.apache.poi.hssf.record.aggregates.DataValidityTable.class) {
                index = recs.size() - 1;
                if (!(recs.get(index) instanceof EOFRecord)) {
                    throw new IllegalStateException("Last sheet record should be EOFRecord");
                }
                // Example: with sid 29 at 5, sid 2146 at 6 and EOF at 7, index starts at 7, moves
                // to 6 past the 2146 record, and stops because 5 has sid 29. The table goes to 6.
                while (index > 0) {
                    int previousIndex = index - 1;
                    org.apache.poi.hssf.record.RecordBase previous = (org.apache.poi.hssf.record.RecordBase) recs.get(previousIndex);
                    if (!(previous instanceof org.apache.poi.hssf.record.aggregates.MergedCellsTable) && !(previous instanceof org.apache.poi.hssf.record.aggregates.ConditionalFormattingTable)) {
                        org.apache.poi.hssf.record.Record previousRecord = (org.apache.poi.hssf.record.Record) previous;
                        short sid = previousRecord.getSid();
                        if (sid != 29 && sid != 65 && sid != 153 && sid != 160 && sid != 239 && sid != 351 && sid != 440
                                && sid != 442 && sid != 574 && sid != 2048) {
                            short previousSid = previousRecord.getSid();
                            if (previousSid != 10 && previousSid != 2146 && previousSid != 2151 && previousSid != 2152) {
                                throw new IllegalStateException("Unexpected (" + previousRecord.getClass().getName()
                                        + ") while looking for DV Table insert pos");
                            }
                            index = previousIndex;
                            continue;
                        }
                    }
                    // The entry right after the anchor must carry sid 10, 2146, 2151 or 2152, or
                    // an IllegalStateException names both classes.
                    org.apache.poi.hssf.record.Record currentRecord = (org.apache.poi.hssf.record.Record) recs.get(index);
                    short sid = currentRecord.getSid();
                    if (sid != 10 && sid != 2146 && sid != 2151 && sid != 2152) {
                        throw new IllegalStateException("Unexpected (" + currentRecord.getClass().getName() + ") found after ("
                                + previous.getClass().getName() + ")");
                    }
                    break found;
                }
                // When the walk reaches position 0 without an anchor, the table is inserted at the
                // front.
                index = 0;
            } else {
                precedingFound: {
                    // A MergedCellsTable goes right after the last record, scanning back from the
                    // second-to-last entry, with sid 29, 65, 153, 160 or 574. Entries that are not
                    // Records are passed over. With such a record at 7 in a ten-entry list, the
                    // table is inserted at 8 and the old 8 and 9 move up. With no such record it
                    // throws RuntimeException.
                    if (recClass == org.apache.poi.hssf.record.aggregates.MergedCellsTable.class) {
                        for (index = recs.size() - 2; index >= 0; index--) {
                            Object temp = recs.get(index);
                            if (temp instanceof org.apache.poi.hssf.record.Record) {
                                short sid = ((org.apache.poi.hssf.record.Record) temp).getSid();
                                if (sid == 29 || sid == 65 || sid == 153 || sid == 160 || sid == 574) {
                                    break precedingFound;
                                }
                            }
                        }
                        throw new RuntimeException("Did not find Window2 record");
                    }
                    // A ConditionalFormattingTable uses the same backward scan, but a
                    // MergedCellsTable also counts as an anchor, DataValidityTable entries are
                    // skipped, and the sid set adds 239 and 351. Every other entry is cast to
                    // Record.
                    if (recClass == org.apache.poi.hssf.record.aggregates.ConditionalFormattingTable.class) {
                        for (index = recs.size() - 2; index >= 0; index--) {
                            Object temp = recs.get(index);
                            if (temp instanceof org.apache.poi.hssf.record.aggregates.MergedCellsTable) {
                                break precedingFound;
                            }
                            if (!(temp instanceof org.apache.poi.hssf.record.aggregates.DataValidityTable)) {
                                short sid = ((org.apache.poi.hssf.record.Record) temp).getSid();
                                if (sid == 29 || sid == 65 || sid == 153 || sid == 160 || sid == 239 || sid == 351
                                        || sid == 574) {
                                    break precedingFound;
                                }
                            }
                        }
                        throw new RuntimeException("Did not find Window2 record");
                    }
                    // A GutsRecord starts one before the DimensionsRecord and looks at each
                    // earlier entry. The first Record with sid 34, 130, 523, 2057, 42, 43, 94, 95
                    // or 12 to 17 is the anchor, and index then points just after it. Positions
                    // down to 0 are examined; with no match, RuntimeException is thrown.
                    if (recClass == GutsRecord.class) {
                        int previousIndex;
                        for (index = indexOfDimensionsRecord(recs) - 1; index > 0; index = previousIndex) {
                            previousIndex = index - 1;
                            org.apache.poi.hssf.record.RecordBase previous = (org.apache.poi.hssf.record.RecordBase) recs.get(previousIndex);
                            if (previous instanceof org.apache.poi.hssf.record.Record) {
                                short sid = ((org.apache.poi.hssf.record.Record) previous).getSid();
                                if (sid == 34 || sid == 130 || sid == 523 || sid == 2057 || sid == 42 || sid == 43
                                        || sid == 94 || sid == 95) {
                                    break found;
                                }
                                switch (sid) {
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                        break found;
                                    default:
                                        break;
                                }
                            }
                        }
                        throw new RuntimeException("Did not find insert point for GUTS");
                    }
                    // A PageSettingsBlock takes the same walk with a wider set that adds sids 549
                    // and 129. Its failure message names GUTS as well.
                    if (recClass == org.apache.poi.hssf.record.aggregates.PageSettingsBlock.class) {
                        int previousIndex;
                        for (index = indexOfDimensionsRecord(recs) - 1; index > 0; index = previousIndex) {
                            previousIndex = index - 1;
                            Object previous = recs.get(previousIndex);
                            if (previous instanceof org.apache.poi.hssf.record.Record) {
                                short sid = ((org.apache.poi.hssf.record.Record) previous).getSid();
                                if (sid == 34 || sid == 523 || sid == 549 || sid == 2057 || sid == 42 || sid == 43
                                        || sid == 94 || sid == 95 || sid == 129 || sid == 130) {
                                    break found;
                                }
                                switch (sid) {
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                        break found;
                                    default:
                                        break;
                                }
                            }
                        }
                        throw new RuntimeException("Did not find insert point for GUTS");
                    }
                    // Any class besides the six handled here is rejected with a RuntimeException
                    // naming the class.
                    if (recClass != org.apache.poi.hssf.record.aggregates.WorksheetProtectionBlock.class) {
                        throw new RuntimeException("Unexpected record class (" + recClass.getName() + ")");
                    }
                    int previousIndex;
                    // A WorksheetProtectionBlock starts at the DimensionsRecord itself and walks
                    // back over ColumnInfoRecordsAggregate entries and records with sid 85 or 144.
                    // It is inserted just after the first entry that is neither. Reaching position
                    // 0 throws IllegalStateException.
                    for (index = indexOfDimensionsRecord(recs); index > 0; index = previousIndex) {
                        previousIndex = index - 1;
                        Object previous = recs.get(previousIndex);
                        if (!(previous instanceof org.apache.poi.hssf.record.aggregates.ColumnInfoRecordsAggregate)) {
                            if (!(previous instanceof org.apache.poi.hssf.record.Record)) {
                                break found;
                            }
                            short sid = ((org.apache.poi.hssf.record.Record) previous).getSid();
                            if (sid != 85 && sid != 144) {
                                break found;
                            }
                        }
                    }
                    throw new IllegalStateException("did not find insert pos for protection block");
                }
                // Turns the anchor index left by the MergedCellsTable and
                // ConditionalFormattingTable scans into the position just after it.
                index++;
            }
        }
        // Every successful path inserts exactly one element and shifts later entries up by one, so
        // recs must be a mutable list.
        recs.add(index, rec);
    }

    /**
     * Adds exception to th's suppressed list unless both are the same object, since
     * Throwable.addSuppressed rejects self-suppression. When ab.a_2.a reports a level below 19,
     * the Method in Za.a_2.a is invoked instead, and nothing happens if that Method is null. A
     * null level goes to the direct call.
     */
    public static void addSuppressedCompat(Throwable th, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer apiLevel = ab.a_2.a;
                if (apiLevel != null && apiLevel.intValue() < 19) {
                    Method addSuppressedMethod = Za.a_2.a;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(th, exception);
                    }
                } else {
                    th.addSuppressed(exception);
                }
            }
        } catch (Throwable th4) {
            // rethrow throws the original throwable itself, unwrapped, including checked ones. The
            // throw keyword here only satisfies the compiler.
            throw rethrow(th4);
        }
    }

    /**
     * Wraps the deferred in an X0.j that is returned at once. invokeOnCompletion registers a
     * B0.Z_2 built from the builder and the deferred, and it runs at once if the deferred has
     * already completed. The builder's a field holds X1.a_2.class until registration succeeds,
     * then the label string.
     */
    public static X0.j toListenableFuture(kotlinx.coroutines.Deferred deferred) {
        X0.h_2 resultBuilder = new X0.h_2();
        resultBuilder.c = new X0.k_2();
        X0.j future = new X0.j(resultBuilder);
        resultBuilder.b = future;
        resultBuilder.a = X1.a_2.class;
        try {
            deferred.invokeOnCompletion(new B0.Z_2(resultBuilder, 14, deferred));
            resultBuilder.a = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // If registration throws, the exception goes to future.c.k and the future is still
            // returned.
            future.c.k(e);
        }
        return future;
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false; the
     * message is built by the caller even when the check passes.
     */
    public static void requireTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Rejects negative values with an IllegalArgumentException that has no message; zero passes.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with the given message; any non-null value passes.
     */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // Throws when the component graph contains a dependency cycle.
    public static void sortByDependencies(ArrayList arrayList) {
        // Checks the components' dependencies for cycles with Kahn's method and throws
        // DependencyCycleException if one exists. The list itself is left in its original order.
        // Each component gets one node, filed under a key for every type it provides. Two
        // components with e == 0 providing the same type throw IllegalArgumentException.
        int size = arrayList.size();
        HashMap hashMap = new HashMap<>(size);
        Iterator it = arrayList.iterator();
        int processed;
        while (true) {
            boolean hasNext = it.hasNext();
            processed = 0;
            if (!hasNext) {
                break;
            }
            C5.a_2 component = (C5.a_2) it.next();
            C5.i_2 definitionNode = new C5.i_2(component);
            for (C5.r_2 providedType : (Set<C5.r_2>) component.b) {
                boolean isValue;
                if (component.e == 0) {
                    isValue = true;
                } else {
                    isValue = false;
                }
                // The key pairs the provided type with whether e is nonzero, so components with e
                // != 0 can share a key while e == 0 components stay unique per type.
                C5.j key = new C5.j(providedType, !isValue);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet<>());
                }
                Set set = (Set) hashMap.get(key);
                // The duplicate test fires only for e == 0 components. A second e == 0 provider of
                // a type already filed under the same key is rejected before it is added.
                if (!set.isEmpty() && isValue) {
                    String message = "Multiple components provide " + providedType + ".";
                    throw new IllegalArgumentException(message);
                }
                set.add(definitionNode);
            }
        }
        // For each node, dependencies with c == 0 are looked up under the key (type, b == 2). The
        // node's b set gains each provider, and each provider's c set gains the node. Dependencies
        // with c != 0, and types no component provides, add no edge.
        Iterator groups = hashMap.values().iterator();
        while (groups.hasNext()) {
            for (C5.i_2 definitionNode2 : (Set<C5.i_2>) groups.next()) {
                for (C5.k_2 dependency : (Set<C5.k_2>) definitionNode2.a.c) {
                    // Only dependencies with c == 0 create edges, so the cycle check ignores the
                    // others entirely.
                    if (dependency.c == 0) {
                        boolean isSet = dependency.b == 2;
                        C5.r_2 dependencyType = dependency.a;
                        Set set2 = (Set) hashMap.get(new C5.j(dependencyType, isSet));
                        if (set2 == null) {
                            continue;
                        }
                        for (C5.i_2 definitionNode3 : (Set<C5.i_2>) set2) {
                            definitionNode2.b.add(definitionNode3);
                            definitionNode3.c.add(definitionNode2);
                        }
                    }
                }
            }
        }
        // Merging all key groups into one HashSet removes duplicates, so a component that provides
        // several types is counted as one node.
        HashSet hashSet = new HashSet<>();
        for (Set group : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(group);
        }
        // Roots are nodes whose c set is empty, meaning no remaining node depends on them.
        HashSet roots = new HashSet<>();
        for (C5.i_2 next : (HashSet<C5.i_2>) hashSet) {
            if (next.c.isEmpty()) {
                roots.add(next);
            }
        }
        // Each removed root is dropped from the c sets of its providers, and a provider left with
        // no dependents becomes a root. On a cycle the loop stops early because no member ever
        // empties its c set.
        while (!roots.isEmpty()) {
            C5.i_2 node = (C5.i_2) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (C5.i_2 dependent : (HashSet<C5.i_2>) node.b) {
                dependent.c.remove(node);
                if (dependent.c.isEmpty()) {
                    roots.add(dependent);
                }
            }
        }
        // Every node removed means there is no cycle. For example, A needing B and B needing A
        // leaves both c sets non-empty, no roots, and processed 0 against 2, so the report is
        // built.
        if (processed == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (C5.i_2 definitionNode4 : (HashSet<C5.i_2>) hashSet) {
            // The report lists components whose nodes still have both dependents and dependencies,
            // which are the nodes on or between cycles.
            if (!definitionNode4.c.isEmpty() && !definitionNode4.b.isEmpty()) {
                arrayList2.add(definitionNode4.a);
            }
        }
        String message = "Dependency cycle detected: " + Arrays.toString(arrayList2.toArray());
        throw new DependencyCycleException(message);
    }

    /**
     * Default of 0 for both drag ranges; subclasses override these to allow movement along an
     * axis.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    /**
     * Vertical counterpart of the default above, also 0.
     */
    public int getViewVerticalDragRange() {
        return 0;
    }

    /**
     * Empty default; subclasses override it to react when a view is captured.
     */
    public void onViewCaptured(int activePointerId, View capturedChild) {
    }

    /**
     * Copies the stream into a temporary file from L2.a_2.w(context) through L2.a_2.l, then loads
     * it with Typeface.createFromFile. The result is null when no file is given, when the copy
     * returns false, or when a RuntimeException occurs. The file is deleted on every path: after
     * success or a RuntimeException at the end, and before rethrowing any other throwable.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        Typeface createTypeface = null;
        File tempFile = L2.a_2.w(context);
        if (tempFile != null) {
            try {
                if (L2.a_2.l(inputStream, tempFile)) {
                    createTypeface = Typeface.createFromFile(tempFile.getPath());
                }
            } catch (RuntimeException unused) {
            } catch (Throwable th) {
                // Throwables other than RuntimeException delete the file and propagate. A
                // RuntimeException only skips loading and falls through to the delete below.
                tempFile.delete();
                throw th;
            }
            tempFile.delete();
        }
        return createTypeface;
    }

    /**
     * Same temp-file approach for a resource, copied by L2.a_2.k. path and style do not affect the
     * result.
     */
    public Typeface createTypefaceFromResource(Context context, Resources res, int id, String path, int style) {
        Typeface createTypeface = null;
        File file = L2.a_2.w(context);
        if (file != null) {
            try {
                if (L2.a_2.k(file, res, id)) {
                    createTypeface = Typeface.createFromFile(file.getPath());
                }
            } catch (RuntimeException unused) {
            } catch (Throwable th) {
                file.delete();
                throw th;
            }
            file.delete();
        }
        return createTypeface;
    }

    /**
     * Returns the font closest to the requested style, or null for an empty array. Bit 0 of i asks
     * for weight 700 instead of 400, and bit 1 asks for italic. The distance is twice the weight
     * gap plus 1 for an italic mismatch, so weight outweighs slant.
     */
    public q1.f_2 selectBestFont(q1.f_2[] list, int i) {
        new d3.e_2(5);
        // Example: a request for bold italic (i = 3) targets 700. A 400 italic font scores 600,
        // and a 700 upright font scores 1, so the upright one is chosen.
        int targetWeight = (i & 1) == 0 ? 400 : 700;
        boolean italic = (i & 2) != 0;
        q1.f_2 selectedFont = null;
        int minDistance = Integer.MAX_VALUE;

        for (q1.f_2 fVar : list) {
            int distance = Math.abs(fVar.c - targetWeight) * 2 + (fVar.d == italic ? 0 : 1);
            // The comparison is strict, so on a tie the earlier font in the array stays selected.
            if (selectedFont == null || minDistance > distance) {
                selectedFont = fVar;
                minDistance = distance;
            }
        }

        return selectedFont;
    }

    /**
     * The nine abstract methods carry no behavior here. Every concrete subclass must implement all
     * of them, covering the drag callbacks and the two typeface factories.
     */
    public abstract void onSwipeEnd(h5.s_2 child, float xvel, float yvel);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(int pointerId, View child);

    public abstract int clampViewPositionHorizontal(int left, View child);

    public abstract int clampViewPositionVertical(int top, View child);

    public abstract Typeface createTypefaceFromFontFamily(Context context, k1.f_2 entry, Resources resources, int style);

    public abstract Typeface createTypefaceFromFontFiles(Context context, q1.f_2[] list, int style);

    public AppUtils(int unused) {
    }

    /**
     * Because of erasure, the cast to T is unchecked and does nothing at run time. The throwable
     * is thrown exactly as given, letting checked exceptions escape without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
