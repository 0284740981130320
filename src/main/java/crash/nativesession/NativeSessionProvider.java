package crash.nativesession;

import K5.SessionInfo;

/**
 * Access to native crash sessions.
 */
public interface NativeSessionProvider {
    /**
     * Returns true if native session support is available
     */
    boolean isAvailable();

    /**
     * Returns true if a native session exists for the given session id
     */
    boolean hasNativeSession(String sessionId);

    /**
     * Returns the files of the native session with the given id
     */
    NativeSessionFiles getSessionFiles(String sessionId);

    /**
     * Opens a native session for the given session id
     */
    void openSession(String sessionId, long startedAtSeconds, SessionInfo sessionInfo);
}
