/*
 * Builds a lookup map from a set of registry entries, keyed by each entry's type and holding its
 * model.
 */
package model;

import base.ModelBase;

import java.util.HashMap;
import java.util.Set;

public final class ClassRegistry {
    public final HashMap entries = new HashMap<>();

    public ClassRegistry(Set<RegistryEntry> registry) {
        for (RegistryEntry entry: registry) {
            // A later entry whose type equals an earlier one's replaces that model in the map.
            this.entries.put(entry.type, entry.model);
        }
    }

    public static final class RegistryEntry {
        public final Class type;
        public final ModelBase model;

        public RegistryEntry(ModelBase model) {
            this.type = ClassEntry.class;
            this.model = model;
        }

    }

}
