/*
 * Lines of the first commit that the build's mends took out of app/ui/DiscountPhoneFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/DiscountPhoneFragment.kt:76
        discountsViewModel.discounts.observe(viewLifecycleOwner) {
            // Every non-success state, loading included, shows the error message snackbar.
            if (it !is Resource.Success) {
                binding.btnContinue.setSnackBar(it.getErrorMessage(), Snackbar.LENGTH_SHORT)
            } else if (it.data?.isNotEmpty() == true) {

                // Navigates with the field's current text, which may differ from the number that
                // was actually submitted.
                navigate(
                    DiscountPhoneFragmentDirections.actionOpenCodeFragment(
                        binding.phoneNumberTextInput.text.toString()
                    )
                )
            } else {
                binding.btnContinue.setSnackBar(getString(R.string.discount_not_available), Snackbar.LENGTH_SHORT)

            val phoneNumber = binding.phoneNumberTextInput.text
            // Only a number that passes validation is sent; otherwise the error is shown on the
            // field layout.
            if (discountsViewModel.validatePhoneNumber(phoneNumber.toString())) {
                discountsViewModel.getDiscounts(phoneNumber.toString())
            } else {
                binding.phoneNumberTextLayout.error =
                    getString(R.string.invalid_phone_number)
