/*
 * Declares an abstract RegisterFragment subclass implementing RecognizerService, with
 * DEFAULT_FLAGS fixed at zero.
 */
package app.data;

public abstract class AbstractRecognizerStub extends RegisterFragment implements RecognizerService {

    public static final int DEFAULT_FLAGS = 0;
}
