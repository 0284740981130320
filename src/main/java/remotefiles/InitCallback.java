package remotefiles;

import kotlin.Unit;

import app.filescan.FileRepository;

import com.test.hftq.remotefiles.RemoteFile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * After a recommended file has downloaded, it is added to the file index.
 */
public final class InitCallback extends Ya.j implements eb.e_2 {
    public final RemoteFile remoteFile;
    public int label;

    public InitCallback(RemoteFile remoteFile, Continuation continuation) {
        super(2, continuation);
        this.remoteFile = remoteFile;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new InitCallback(this.remoteFile, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((InitCallback) a((CoroutineScope) scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        a.a_2.K(result);
        if (this.label == 0) {
            this.label = 1;
            Object tracked = FileRepository.deletePath(this.remoteFile.getAbsolutePath(), this);
            if (tracked == Xa.a_2.COROUTINE_SUSPENDED) {
                return tracked;
            }
        }
        return Unit.INSTANCE;
    }
}
