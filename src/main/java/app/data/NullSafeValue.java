/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.data;

public final class NullSafeValue {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
