/*
 * An eagerly built singleton that holds one process-wide flag. getInstance always returns the same
 * object, and setEnabled overwrites the flag.
 */
package app.ui.listeners;

/**
 * Whether in-app messages are shown, for the whole app. Written from its one caller
 * (EnableClickListener), with only the members it uses.
 */
public final class InAppMessageSettings {

    private static final InAppMessageSettings INSTANCE = new InAppMessageSettings();

    private boolean enabled;

    public static InAppMessageSettings getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
