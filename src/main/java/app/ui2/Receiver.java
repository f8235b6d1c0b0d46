package app.ui2;

/**
 * Receives the receiver screen when it becomes available.
 */
public interface Receiver {
    void receive(ReceiverScreen receiverScreen);
}
