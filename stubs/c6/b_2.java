// Stand-in for Firebase's app-foreground event (written c6.b_2): a marker.
package c6;

public class b_2 {
}
