/*
 * Holds a fixed string key together with a timestamp that callers can overwrite in place.
 */
package app.bundle;

public final class KeyTimestamp {
    public final String key;
    public long timestamp;

    public KeyTimestamp(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
