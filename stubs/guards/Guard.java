// Stand-in for Glide's com.bumptech.glide.util.Preconditions under the name guards.Guard: a null check with a message.
package guards;

import java.util.Objects;

public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
