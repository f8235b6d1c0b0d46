package app.ui2;

/**
 * Callback carrying the action screen that triggered an action.
 */
public interface ActionListener2 {
    void onAction(ActionScreen actionScreen);
}
