/*
 * Lines of the first commit that the build's mends took out of app/ui2/CancelDeliveryDialogFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/CancelDeliveryDialogFragment.kt:92
    // Focusing the email or name field resets the counter text to zero, whatever the reason field
    // holds.
    binding.inputEmail.setOnFocusChangeListener { _, b ->
      if (b) {
        binding.txtCharacterCount.text = getString(
          R.string.restaurant_cancel_dialog_character_count,
          "0",
          requireContext().resources.getInteger(R.integer.min_characters)
    binding.inputName.setOnFocusChangeListener { _, b ->
      if (b) {
        binding.txtCharacterCount.text = getString(
          R.string.restaurant_cancel_dialog_character_count,
          "0",
          requireContext().resources.getInteger(R.integer.min_characters)
// app/ui2/CancelDeliveryDialogFragment.kt:69 (the result goes to ViewStateObserver case 7, which shows its own error dialog)
    ErrorMessageBinder().bind(viewModel.submitted, viewLifecycleOwner, childFragmentManager)
