/*
 * Formats a file's length as a size string with two decimal digits, such as "1.50KB", dividing by
 * 1024 per unit step. Decimals are truncated rather than rounded. It runs once per invoke without
 * suspending.
 */
package app.docs;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class FileSizeCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final File file;

    public FileSizeCoroutine(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileSizeCoroutine(file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileSizeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SimpleDateFormat simpleDateFormat = DocumentHelper.dateFormat;
        long length = this.file.length();
        new DecimalFormat("#.00");
        long fraction = 0;
        // An empty file, or one that does not exist, has length 0 and yields "0B"; a 500-byte file
        // yields "500.00B".
        if (length == 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        int i = 0;
        int step = 0;
        // Each pass shifts the length right by 10 bits and keeps the remainder's first two
        // decimals for the next unit; 1536 gives quotient 1, remainder 512, fraction 512*100/1024
        // = 50, then returns "1.50KB". Since a long is below 2^63, the loop returns by the EB unit
        // at the latest.
        while (i < 9) {
            String suffix = units[i];
            int nextStep = step + 1;
            if (length < 1024) {
                return length + "." + String.format("%02d", Arrays.copyOf(new Object[]{new Long(fraction)}, 1)) + suffix;
            }
            long quotient = length >> 10;
            if (step < 9) {
                long remainder = length - (quotient << 10);
                // remainder * 100 / 1024: the two decimal digits of the next unit
                fraction = ((remainder << 6) + (remainder << 5) + (remainder << 2)) >> 10;
                length = quotient;
            }
            i++;
            step = nextStep;
        }
        return length + "." + String.format("%02d", Arrays.copyOf(new Object[]{new Long(fraction)}, 1)) + units[8];
    }
}
