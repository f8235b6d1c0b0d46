package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component type: it lists each fragment and dialog injector interface, so the one
 * component instance can be cast to whichever injector a screen asks for. Every interface named
 * here must have a matching inject method in SwarmComponentImpl, which is why that class carries
 * empty methods for screens with nothing to inject. Removing an interface here while a screen
 * still casts to it makes that cast fail at run time; adding one requires a matching method or the
 * implementing class no longer compiles.
 */
public abstract class AppComponentBase implements app.dialogs.DialogInjector, app.dialogs.FragmentInjector, app.dialogs.FragmentInjector2, app.dialogs.Reloadable, app.dialogs.ScreenInjector, app.dialogs.SheetInjector, app.dialogs.SheetInjector2, app.dialogs.ViewInjector, app.injection.AuthFragmentInjector, app.injection.BasicFragmentInjector, app.injection.CardFragmentInjector, app.injection.ErrorFragmentInjector, app.injection.FragmentInjector, app.ui.EmptyCartFragment_GeneratedInjector, app.ui.EventCallback, app.ui.FragmentInjector, app.ui.ItemSelectionListener, app.ui.PackDialogFragmentInjector, app.ui.PackSelectionListener, app.ui.Refreshable2, app.ui.SearchResultListener, app.ui.SelectionChangeListener, app.ui2.ActionListener, app.ui2.ActionListener2, app.ui2.BottomSheetInjector2, app.ui2.CancelDeliveryDialogFragmentInjector, app.ui2.CartFragmentListener, app.ui2.CartInjector, app.ui2.ClearCartDialogInjector, app.ui2.ComponentInjector2, app.ui2.CartInjector2, app.ui2.DialogInjector, app.ui2.Finishable, app.ui2.FragmentInjector, app.ui2.InjectedBottomSheetInjector, app.ui2.ItemPickedListener, app.ui2.ItemSelectionListener, app.ui2.ListSelectionListener, app.ui2.OnRetryListener, app.ui2.OrderActionListener, app.ui2.ProductInjector, app.ui2.PurchaseMinimumNotReachedDialogInjector, app.ui2.Receiver, app.ui2.Refreshable3, app.ui2.ResultReceiver, app.ui2.ProductsDetailsInjector, app.ui2.RestaurantClosedDialogInjector, app.ui2.Refreshable2, app.ui2.SheetCallback, app.ui2.SupportOptionsInjector, app.ui2.SheetComponentA, app.ui2.SheetComponentB, app.ui2.SheetComponentC, app.ui2.SheetComponentD, app.ui2.ViewBinder, payment.ui.FragmentInjector, payment.ui.FragmentInjector2, pay.ui.ActionFragmentInjector, pay.ui.FragmentInjector, pay.ui.PayFragmentInjector, pay.ui.PayFragmentInjectorI, pay.ui.QrScannerInjector, pay.ui.ReceiptActivityInjector, pay.ui.ResultReceiverInjector, pay.ui.ScanFragmentInjector, pay.ui.SheetActionInjector, pay.ui.SheetFragmentInjector, app.login.ui.FragmentInjector, app.restriction.ErrorDialogFragmentInjector, app.restriction.UpdateAppDialogFragmentInjector, app.ui2.SelectionListener, app.ui.Callback, app.ui.Refreshable, app.login.ui.LoginFragmentInjector, app.ui.BrandRoomFragment_GeneratedInjector, app.login.ui.LoginFragment2Injector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
