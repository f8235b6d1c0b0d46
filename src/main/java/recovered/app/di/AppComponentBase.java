/*
 * Lines of the first commit that the build's mends took out of app/di/AppComponentBase.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/di/AppComponentBase.java:3
import app.account.AccountFragmentInjector;
import app.account.AccountSettingsFragmentInjector;
import app.account.AddressListFragmentInjector;
import app.account.EditProfileFragmentInjector;
import app.account.NotificationsFragmentInjector;

import app.catalog.BrandListFragmentInjector;
import app.catalog.BrandProductsFragmentInjector;
import app.catalog.CatalogSearchFragmentInjector;
import app.catalog.CategoryProductsFragmentInjector;
import app.catalog.ProductDetailFragmentInjector;
import app.catalog.ProductFilterDialogInjector;
import app.catalog.ProductListFragmentInjector;
import app.catalog.PromotionsFragmentInjector;

import app.common.WebViewFragmentInjector;

import app.login.ui.AskDateOfBirthDialogInjector;
import app.login.ui.EnterPhoneFragmentInjector;
import app.login.ui.LoginFragmentInjector;
import app.login.ui.PhoneLoginFragmentInjector;
import app.login.ui.PhoneValidationFragmentInjector;
import app.login.ui.RegisterFragmentInjector;
import app.login.ui.ValidatePhoneDiscountFragmentInjector;

import app.orders.OrderDetailFragmentInjector;
import app.orders.OrderHistoryFragmentInjector;

import app.restriction.ErrorDialogFragmentInjector;
import app.restriction.UpdateAppDialogFragmentInjector;

import app.ui.CartClearedDialogFragmentInjector;
import app.ui.CashAmountDialogFragmentInjector;
import app.ui.CategoryFragmentInjector;
import app.ui.CategoryListFragmentInjector;
import app.ui.ClosedRestaurantCartFragmentInjector;
import app.ui.ClosedStoresDialogInjector;
import app.ui.HomeCategoriesFragmentInjector;
import app.ui.HomeFragmentInjector;
import app.ui.HomeGroceriesFragmentInjector;
import app.ui.HomeGroceriesStockProblemFragmentInjector;
import app.ui.HomeRestaurantsFragmentInjector;
import app.ui.HomeSearchFragmentInjector;
import app.ui.HomeTabsFragmentInjector;
import app.ui.HomeWelcomeFragmentInjector;
import app.ui.NearbyStoresFragmentInjector;
import app.ui.OutOfCoverFragmentInjector;
import app.ui.PackDialogFragmentInjector;
import app.ui.ProfileFragmentInjector;
import app.ui.StockProblemBrandFragmentInjector;
import app.ui.StockProblemBrandRoomFragmentInjector;

import app.ui2.AdministrativeCostDialogInjector;
import app.ui2.CancelDeliveryDialogInjector;
import app.ui2.CartSummaryFragmentInjector;
import app.ui2.CheckoutFragmentInjector;
import app.ui2.ConfirmCancelDeliveryDialogInjector;
import app.ui2.ConfirmOrderDialogFragmentInjector;
import app.ui2.ConfirmRestaurantOrderErrorDialogInjector;
import app.ui2.DeliveriesFragmentInjector;
import app.ui2.DeliveryAddressDialogInjector;
import app.ui2.DeliveryLowRatingDialogInjector;
import app.ui2.DeliveryMapFragmentInjector;
import app.ui2.DeliveryStatusFragmentInjector;
import app.ui2.EmptyCartDialogInjector;
import app.ui2.FirstBuyWithQrDialogInjector;
import app.ui2.GroceriesCartFragmentInjector;
import app.ui2.LimitSkuDialogFragmentInjector;
import app.ui2.MyDeliveriesFragmentInjector;
import app.ui2.OrderBottomSheetFragmentInjector;
import app.ui2.OrderErrorDialogFragmentInjector;
import app.ui2.OrderProductsDetailsDialogInjector;
import app.ui2.PurchaseMinimumNotReachedDialogInjector;
import app.ui2.RatingBottomSheetDialogInjector;
import app.ui2.RatingDialogFragmentInjector;
import app.ui2.ReplaceCartDialogInjector;
import app.ui2.RestaurantCartFragmentInjector;
import app.ui2.RestaurantClosedDialogInjector;
import app.ui2.RestaurantDeliveryDetailDialogInjector;
import app.ui2.RestaurantDiscountDialogInjector;
import app.ui2.RestaurantInfoDialogFragmentInjector;
import app.ui2.RestaurantMenuFragmentInjector;
import app.ui2.RestaurantPaymentMethodDialogInjector;
import app.ui2.RestaurantPaymentMethodFragmentInjector;
import app.ui2.RestaurantSupportOptionsDialogInjector;
import app.ui2.SupportOptionsDialogInjector;
import app.ui2.TipDialogFragmentInjector;
import app.ui2.UnavailableProductsDialogInjector;
import app.ui2.UpdateVersionDialogInjector;

// app/di/AppComponentBase.java:95
import pay.ui.AddCardFragmentInjector;
import pay.ui.CardListFragmentInjector;
import pay.ui.CardPaymentFragmentInjector;
import pay.ui.MoneyRequestFragmentInjector;
import pay.ui.PaymentErrorFragmentInjector;
import pay.ui.PaymentHostFragmentInjector;
import pay.ui.PaymentResultFragmentInjector;
import pay.ui.PinEntryFragmentInjector;
import pay.ui.QrScannerFragmentInjector;
import pay.ui.ReceiptFragmentInjector;
import pay.ui.RedeemerPaymentFragmentInjector;
import pay.ui.ScanCardFragmentInjector;
import pay.ui.TransferFragmentInjector;
import pay.ui.WalletHomeFragmentInjector;

