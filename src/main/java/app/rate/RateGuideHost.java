package app.rate;

/**
 * Marks a screen that hosts the rate guide; it declares no members (nothing calls any).
 */
public interface RateGuideHost {
}
