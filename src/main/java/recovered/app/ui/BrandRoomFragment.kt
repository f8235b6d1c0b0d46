/*
 * Lines of the first commit that the build's mends took out of app/ui/BrandRoomFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/BrandRoomFragment.kt:133
        viewModel.comicMessage.observe(viewLifecycleOwner) {
            // A comic message replaces the content with the loading state, and its button closes
            // the whole activity.
            binding.mainContainer.transitionToState(R.id.loading)
            val comicView = binding.includeLoading
            comicView.btnAction.setOnClickListener { requireActivity().finish() }
            comicView.txtTitle.text = it.title
            comicView.comicBubble.text = it.description
        viewModel.headers.observe(viewLifecycleOwner) {
            headersAdapter.submitList(it)
// app/ui/BrandRoomFragment.kt:174
            swipeRefreshLayout.isRefreshing = it.isLoading
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh)

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            Toaster.show(requireContext(), it)
// app/ui/BrandRoomFragment.kt:183
            binding.mainContainer.transitionToState(it)
        // Locked-brand errors offer only one way out: the button closes the activity.
        viewModel.lockedError.observe(viewLifecycleOwner) {
            Dialogs.showErrorAlert(
                requireContext(),
                title = it,
                icon = R.drawable.ic_lock_brown,
                positiveResId = R.string.go_to_home
            ) { _, _ ->
                requireActivity().finish()

