package app.di;

/**
 * Holds the singleton component for building service-level components; adds no state of its own.
 */
public final class SwarmServiceBuilder implements oh.d_2 {
    public final SwarmComponent singletonComponent;

    public SwarmServiceBuilder(SwarmComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
