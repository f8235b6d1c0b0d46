/*
 * Lines of the first commit that the build's mends took out of app/ui/ProfileFragment.kt: the share row's hand-written
 * chooser, which app.ui.ClickHandler case 2 (the program's own handler of that row) replaces. Kept as recovered, under
 * the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ProfileFragment.kt:50
        binding.viewShareWabiBkg.setOnClickListener {
            // The event is logged on every tap, before the message is built or any activity is
            // started.
            analyticsHelper.logEvent("whatsapp_clicked")
            // A missing profile or refersecret turns every occurrence of the placeholder into an
            // empty string.
            val message =
                getString(R.string.share_wabi_message)
                    .replace("%refersecret%", viewModel.profile.value?.orNull()?.refersecret ?: "")
            // The message travels in EXTRA_TEXT with a plain-text type, and the chooser wrapping
            // this intent lets the user pick the receiving app.
            Intent(Intent.ACTION_VIEW).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
            }.also {
                // The message text doubles as the chooser title.
                startActivity(Intent.createChooser(it, message))
            }
        }
