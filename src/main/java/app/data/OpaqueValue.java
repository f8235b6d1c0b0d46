/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.data;

public final class OpaqueValue {

    @Override
    public final boolean equals(Object obj) {

        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {

        throw new NullPointerException();
    }
}
