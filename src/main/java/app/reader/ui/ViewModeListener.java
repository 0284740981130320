package app.reader.ui;

/**
 * Marks the host that DisplayOptionsDialog hands the chosen page mode to.
 */
public interface ViewModeListener {
}
