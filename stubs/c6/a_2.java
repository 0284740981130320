// Stand-in for Firebase's app-foreground listener (written c6.a_2): d receives the foreground event.
package c6;

public interface a_2 {
    void d(b_2 appForegroundEvent);
}
