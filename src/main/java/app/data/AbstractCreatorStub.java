/*
 * Declares an abstract RegisterFragment subclass implementing TextRecognizerCreator, with
 * DEFAULT_FLAGS fixed at zero.
 */
package app.data;

public abstract class AbstractCreatorStub extends RegisterFragment implements TextRecognizerCreator {

    public static final int DEFAULT_FLAGS = 0;
}
