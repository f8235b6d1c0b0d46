/*
 * Holds the Config taken from a settings.ConfigBuilder and compares and hashes by that config.
 */
package app.data;

import java.util.Arrays;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(settings.ConfigBuilder configBuilder) {
        this.config = (Config) configBuilder.config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigHolder)) {
            return false;
        }
        ConfigHolder configHolder = (ConfigHolder) obj;
        return common.ObjectUtils.equal(this.config, configHolder.config) && common.ObjectUtils.equal(null, null) && common.ObjectUtils.equal(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode counts the two nulls as zeros, so the hash is 961 times the config's
        // hash plus 29791; a null config gives 29791.
        return Arrays.hashCode(new Object[]{this.config, null, null});
    }
}
