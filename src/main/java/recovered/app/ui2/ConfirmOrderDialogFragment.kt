/*
 * Lines of the first commit that the build's mends took out of app/ui2/ConfirmOrderDialogFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/ConfirmOrderDialogFragment.kt:107
            ).observe(viewLifecycleOwner) {
                // Logs payment completion on every emission of the returned LiveData, whatever its
                when (selectedPayment) {
                    is PaymentMethodOption.PrePaidPaymentMethod -> analytics.paymentCompleted(
                        cart, "WABI_PAY"
                    )
                    is PaymentMethodOption.SimplePaymentMethod -> analytics.paymentCompleted(
                        cart, selectedPayment.type
                    )
                    else -> Unit
