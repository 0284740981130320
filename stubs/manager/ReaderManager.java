// Stand-in for the office engine's reader manager (manager.ReaderManager): the process-wide engine
// instance the reader makes sure exists before it opens a document.
package manager;

public final class ReaderManager {
    private static ReaderManager instance;

    private ReaderManager() {
    }

    public static synchronized ReaderManager getInstance() {
        if (instance == null) {
            instance = new ReaderManager();
        }
        return instance;
    }
}
