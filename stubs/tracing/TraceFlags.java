// Stand-in for a trace level holder (written tracing.TraceFlags).
package tracing;

public class TraceFlags {
    public static int LEVEL;
}
