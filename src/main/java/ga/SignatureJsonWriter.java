/*
 * Coroutine body that writes a JSON string to signature/signature.json under the application's
 * data directory. a builds a fresh instance bound to a new continuation, i builds one and runs l
 * on it at once, and l does the file work. If no application instance is set, l returns Unit
 * without writing anything.
 */
package ga;

import kotlin.Unit;

import android.content.Context;

import com.test.hftq.application.RBApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import util.PathUtils;

/* Writes the given JSON to signature/signature.json in the app data directory. */
public final class SignatureJsonWriter extends Ya.j implements eb.e_2 {
    /**
     * Becomes the whole file content, replacing anything written before.
     */
    public final String json;

    public SignatureJsonWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.json = str;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SignatureJsonWriter(this.json, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // l runs straight away on the new instance, and Unit is returned whatever l yields.
        SignatureJsonWriter signatureJsonWriter = (SignatureJsonWriter) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        signatureJsonWriter.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        try {
            a.a_2.K(obj);
            Context context = RBApplication.instance;
            kotlin.Unit unit = Unit.INSTANCE;
            if (context == null) {
                return unit;
            }
            File file = new File(PathUtils.join(context.getDataDir().getAbsolutePath(), File.separator, "signature"));
            // The result is ignored because the folder may already exist. If it cannot be created,
            // opening the stream below fails instead.
            file.mkdirs();
            File file2 = new File(PathUtils.join(file.getAbsolutePath(), File.separator, "signature.json"));
            if (!file2.exists()) {
                file2.createNewFile();
            }
            Charset charset = nb.a_2.a;
            String str = this.json;
            // Opened without append, so an existing file is truncated to hold only the new JSON.
            FileOutputStream stream = new FileOutputStream(file2);
            try {
                cb.a_2.h0(stream, str, charset);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    app.io.CloseUtils.closeFinally(stream, e);
                }
            }
            app.io.CloseUtils.closeFinally(stream, null);
            return unit;
        } catch (Throwable thrown) {
            // Lets checked IOExceptions from creating, opening or writing the file leave l without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
