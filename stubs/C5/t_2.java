// Stand-in for com.google.firebase.components.ComponentContainer (written C5.t_2): a marker.
package C5;

public interface t_2 {
}
