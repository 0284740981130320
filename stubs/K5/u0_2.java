// Stand-in for Crashlytics' CrashlyticsReport (written K5.u0_2): a marker.
package K5;

public class u0_2 {
}
