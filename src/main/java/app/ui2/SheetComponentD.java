package app.ui2;

/**
 * Injects the restaurant info dialog.
 */
public interface SheetComponentD {
	void onSelected(RestaurantInfoDialogFragment fragment);

}
