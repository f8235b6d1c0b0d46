/*
 * Abstract base that makes equals, hashCode and toString final, so every descriptor subclass
 * shares these implementations.
 */
package model;

import compare.ValueComparator;
import format.FieldListBuilder;
import mlkit.MlFeature;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Objects;

public abstract class ModelDescriptor {

    static {
        new EnumMap<>(MlFeature.class);
        new EnumMap<>(MlFeature.class);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; null or any non-descriptor fails the instanceof
        // test and is unequal.
        if (obj == this) return true;
        if (!(obj instanceof ModelDescriptor)) return false;
        ModelDescriptor testee = (ModelDescriptor) obj;
        Objects.requireNonNull(testee);
        return ValueComparator.equal(null, null)
                && ValueComparator.equal(null, null)
                && ValueComparator.equal(null, null);
    }

    @Override
    public final String toString() {
        // Adds the labels modelName, baseModel and modelType in that order, and the builder's text
        // becomes the result.
        FieldListBuilder builder = new FieldListBuilder();
        builder.add("modelName");
        builder.add("baseModel");
        builder.add("modelType");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            null,
            null,
            null
        });
    }
}
