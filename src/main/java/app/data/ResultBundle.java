/*
 * Holds three parts copied once from a FieldListBuilder, each cast to its expected type, so a
 * mismatch fails at construction.
 */
package app.data;

public final class ResultBundle {

    public final PrimaryPart first;

    public final SecondaryPart second;

    public final ConfigHolder third;

    public ResultBundle(builders.FieldListBuilder fieldListBuilder) {
        this.first = (PrimaryPart) fieldListBuilder.first;
        this.second = (SecondaryPart) fieldListBuilder.second;
        this.third = (ConfigHolder) fieldListBuilder.third;
    }
}
