package hooks;

/**
 * Marker that MainActivity carries; it declares no methods.
 */
public interface Hook {
}
