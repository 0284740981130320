// Stand-in for com.google.firebase.components.ComponentFactory (written C5.d_2): b builds the component's value from the container.
package C5;

public interface d_2 {
    Object b(t_2 container);
}
