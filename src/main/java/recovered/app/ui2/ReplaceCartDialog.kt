/*
 * Lines of the first commit that the build's mends took out of app/ui2/ReplaceCartDialog.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/ReplaceCartDialog.kt:78
            btnAddProduct.setOnClickListener {
                // The replacement is requested before dismissing, while the dialog is still
                // attached.
                viewModel.replaceCart(productId, event)
                // The dialog closes right away, without waiting for the replacement's result.
                dismiss()
            }
