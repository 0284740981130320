/*
 * Native session provider that forwards queries to a delegate held in an atomic reference. While
 * no delegate is set, it answers that support is unavailable, that no session exists, and with an
 * empty file set. Opening a session is never forwarded directly; it is queued as a subscription on
 * the event publisher, carrying the session id, timestamp and metadata.
 */
package crash.nativesession;

import android.util.Log;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.jm;

import K5.SessionInfo;

import events.EventPublisher;

import java.util.concurrent.atomic.AtomicReference;

/** Delegates to a provider once one is set; until then nothing is available and opening a session is deferred. */
public final class DeferredNativeSessionProvider implements NativeSessionProvider {
    public final EventPublisher publisher;
    /**
     * Starts empty. Each query reads it once into a local, so the null check and the call use the
     * same provider even if another thread sets it in between.
     */
    public final AtomicReference delegate = new AtomicReference<>(null);

    public static final NoOpNativeSessionFiles NO_OP_SESSION = new NoOpNativeSessionFiles();

    public DeferredNativeSessionProvider(EventPublisher publisher) {
        this.publisher = publisher;
        publisher.subscribe(new IndexedCallback(this, 4));
    }

    @Override
    public boolean isAvailable() {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) delegate.get();
        return (nativeSessionProvider != null && nativeSessionProvider.isAvailable());
    }

    @Override
    public boolean hasNativeSession(String sessionId) {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) delegate.get();
        return (nativeSessionProvider != null && nativeSessionProvider.hasNativeSession(sessionId));
    }

    @Override
    public NativeSessionFiles getSessionFiles(String sessionId) {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) delegate.get();
        return nativeSessionProvider == null ? NO_OP_SESSION : nativeSessionProvider.getSessionFiles(sessionId);
    }

    @Override
    public void openSession(String sessionId, long timestamp, SessionInfo sessionMetadata) {
        String msg = jm.i("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        // Each call adds its own subscription, so opening the same id twice queues two callbacks.
        this.publisher.subscribe(new InitCallback(sessionId, timestamp, sessionMetadata));
    }
}
