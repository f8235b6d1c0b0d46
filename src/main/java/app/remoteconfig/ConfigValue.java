/*
 * Wraps a config string together with a numeric source code and returns it as a string.
 */
package app.remoteconfig;

import configvalues.ValueSource;

public final class ConfigValue implements ValueSource {
    public final String value;
    public final int source;

    public ConfigValue(final String value, final int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public final String asString() {
        final int source = this.source;
        // Source 0 yields the empty string even when value holds text. Any other source returns
        // value, and throws IllegalArgumentException when it is null.
        if (source == 0) {
            return "";
        }
        final String value = this.value;
        if (value == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
        return value;
    }
}
