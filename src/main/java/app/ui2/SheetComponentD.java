package app.ui2;

/**
 * Receives an OrderProductsDetailsDialog2 instance through onSelected.
 */
public interface SheetComponentD {
	void onSelected(OrderProductsDetailsDialog2 fragment);

}
