// Stand-in for a Compose node holding a float state (written B0.F0_2, field b; the state's setter is written i).
package B0;

public class F0_2 {
    public FloatState b;

    /** The float state: i sets its value. */
    public interface FloatState {
        void i(float value);
    }
}
