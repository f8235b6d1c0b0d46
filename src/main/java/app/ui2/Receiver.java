package app.ui2;

/**
 * Injects the deliveries screen.
 */
public interface Receiver {
    void receive(MyDeliveriesFragment2 myDeliveriesFragment2);
}
