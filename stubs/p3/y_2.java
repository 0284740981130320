// Stand-in for the PDF view's controls holder (written p3.y_2): c is its settings, whose I is the
// reader screen told to show or hide its controls.
package p3;

import app.reader.ReaderHost;

public class y_2 {
    public Settings c;

    public static class Settings {
        public ReaderHost I;
    }
}
