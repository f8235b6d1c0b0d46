/*
 * Lines of the first commit that the build's mends took out of app/dialogs/DeleteAddressDialog.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/dialogs/DeleteAddressDialog.kt:59
            // deletion runs; the dialog is not dismissed here, and nothing visible brings the
            // content back.
            btnOk.setOnClickListener {
                // The isVisible setter uses GONE, so the group also gives up its layout space.
                contentGroup.isVisible = false
                // Deletion is left to the view model, and this listener waits for no result.
                viewModel.deleteAddress(addressId)
            }
