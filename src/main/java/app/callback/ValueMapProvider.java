/*
 * Declares one method that exposes a provider's contents as a raw Map.
 */
package app.callback;

import java.util.Map;

public interface ValueMapProvider {
    Map asMap();
}
