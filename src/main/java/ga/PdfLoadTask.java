package ga;

import android.content.Context;

import com.google.gson.Gson;
import com.test.hftq.application.RBApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/*
 * Loads the saved signatures: reads signature/signature.json in the app data directory into
 * SignatureScope's list (List<Signature>, read through the InitCallback type). A missing or empty
 * file leaves the list as it is.
 */
public final class PdfLoadTask extends Ya.j implements eb.e_2 {
    public final int kind;

    public PdfLoadTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new PdfLoadTask(this.kind, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        PdfLoadTask task = (PdfLoadTask) a(obj, (Continuation) obj2);
        task.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        Context context = RBApplication.instance;
        if (context == null) {
            return Unit.INSTANCE;
        }
        File file = new File(new File(context.getDataDir(), "signature"), "signature.json");
        // Under the lock the save and delete tasks take, so a load never overwrites their change.
        synchronized (SignatureScope.scope) {
            try {
                if (file.exists()) {
                    String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    List list = new Gson().fromJson(json, new InitCallback());
                    if (list != null) {
                        SignatureScope.scope.setValue(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
