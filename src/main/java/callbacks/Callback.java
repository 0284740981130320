package callbacks;

/**
 * Marker that MainActivity carries; it declares no methods.
 */
public interface Callback {
}
