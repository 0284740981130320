// Stand-in for the office engine's Escher property value (props.EscherProperty): value is the
// property's number value.
package props;

public class EscherProperty {
    public final int value;

    public EscherProperty(int value) {
        this.value = value;
    }
}
