package app.ui2;

public interface CartInjector2 {
    void handleCart(OrderErrorDialogFragment orderErrorDialogFragment);
}
