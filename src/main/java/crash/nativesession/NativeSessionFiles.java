/*
 * Interface for reading a native session's directories and metadata; NoOpNativeSessionFiles
 * returns null from every getter.
 */
package crash.nativesession;

import K5.SessionMetadata;

import java.io.File;

/**
 * Files belonging to a native session
 */
public interface NativeSessionFiles {

    File getSessionsDir();

    File getReportsDir();

    File getNativeDir();

    File getPrivateDir();

    File getCrashDir();

    File getMinidumpsDir();

    SessionMetadata getMetadata();
}
