package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Debug overrides of config keys. In debug mode SplashActivity drops the "SG" entry when the
 * "sgReward" extra is set.
 */
public final class ConfigStore {
    public static final Map<String, Object> overrides = new HashMap<>();

    private ConfigStore() {
    }
}
