package app.ui2;

/**
 * Callback that receives a ReceivedResult.
 */
public interface ResultReceiver {
    void receive(ReceivedResult result);
}
