/*
 * Mutable holder of six nullable Long values, each starting as null.
 */
package app.data;

public final class LongBundle {

    public Long valueOne = null;

    public Long valueTwo = null;

    public Long valueThree = null;

    public Long valueFour = null;

    public Long valueFive = null;

    public Long valueSix = null;
}
