package touch;

/**
 * A view told when a finger is down on the page under it.
 */
public interface TouchAware {
    void setTouching(boolean touching);
}
