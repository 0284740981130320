// Stand-in for Crashlytics' report JSON encoder holder (written L5.a_2): a is the encoder, whose w writes a report as text.
package L5;

public final class a_2 {
    public static final Encoder a = new Encoder();

    public static final class Encoder {
        public String w(Object report) {
            return String.valueOf(report);
        }
    }
}
