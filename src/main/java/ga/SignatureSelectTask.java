package ga;

import com.github.barteksc.pdfviewer.model.Signature;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* Deletes a signature: removes it from SignatureScope's list and writes the rest to signature.json. */
public final class SignatureSelectTask extends Ya.j implements eb.e_2 {
    public final Signature signature;

    public SignatureSelectTask(Signature signature, Continuation continuation) {
        super(2, continuation);
        this.signature = signature;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SignatureSelectTask(this.signature, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SignatureSelectTask task = (SignatureSelectTask) a(obj, (Continuation) obj2);
        task.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        // One change at a time (the loader takes the same lock), so none is lost.
        synchronized (SignatureScope.scope) {
            List<Signature> list = new ArrayList<>((List<Signature>) SignatureScope.scope.getValue());
            list.remove(this.signature);
            SignatureScope.scope.setValue(list);
            new SignatureJsonWriter(new Gson().toJson(list), null).l(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
