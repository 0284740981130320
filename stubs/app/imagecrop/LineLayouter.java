// Stand-in for a throw helper under the name app.imagecrop.LineLayouter: fail throws IllegalStateException with the message.
package app.imagecrop;

public class LineLayouter {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
