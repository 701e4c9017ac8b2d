/*
 * Holds the PreferenceKey constants for the settings store. Each key is built once from its string
 * name, so every reader and writer uses the same instances.
 */
package shared;

import prefs.PreferenceKey;

/**
 * The keys of the settings store: LEVEL is the brightness level (Integer), the others are flags.
 */
public final class SettingsKeys {
    public static final PreferenceKey LEVEL = new PreferenceKey("brightness_level");
    public static final PreferenceKey ADAPTIVE = new PreferenceKey("brightness_adaptive");
    public static final PreferenceKey USER_PREFERENCE = new PreferenceKey("brightness_user_preference");
    public static final PreferenceKey ADAPTIVE_BRIGHTNESS = new PreferenceKey("adaptive_brightness");
    public static final PreferenceKey ADAPTIVE_SETTING = new PreferenceKey("device_settings_enabled");
    public static final PreferenceKey USER_PREFERENCE_ENABLED = new PreferenceKey("wifi_config_disabled");

    /**
     * The private constructor keeps the class from being instantiated, so only its static keys are
     * used.
     */
    private SettingsKeys() {
    }
}
