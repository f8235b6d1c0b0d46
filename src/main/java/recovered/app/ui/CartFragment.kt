/*
 * Lines of the first commit that the build's mends took out of app/ui/CartFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/CartFragment.kt:21
        // Failed cart attempts are bound both to the shared error-message binder and to the dialog
        // observer below, so each emitted result can reach both paths.
        cartViewModel.pending.liveData.also { attemptLiveData ->
            ErrorMessageBinder().bind(attemptLiveData, viewLifecycleOwner, childFragmentManager)
            attemptLiveData.observe(viewLifecycleOwner) { result ->
                view.findNavController().graph.findNode(R.id.cart)?.let {
                    // The dialog shows only while the cart node is the current destination, so a
                    // result arriving after navigation away never pops a dialog over another
                    // screen.
                    if (view.findNavController().currentDestination?.id == it.id)
                        NotificationUtils.showErrorDialogForResult(
                            view,
                            result
                        )
                }
        cartViewModel.processing.observe(viewLifecycleOwner) { showProgressBar(it) }
        // Cart state is observed last, after the error and progress observers are attached.
        cartViewModel.cartState.observe(viewLifecycleOwner, ::bind)
