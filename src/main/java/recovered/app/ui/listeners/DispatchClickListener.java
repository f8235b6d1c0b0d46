/*
 * Lines of the first commit that the build's mends took out of app/ui/listeners/DispatchClickListener.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/listeners/DispatchClickListener.java:131
                        // Log the button click
                        inAppMessage.logButtonClick(button);

                        boolean receivedHtmlActionResult = false;
                        try {
                            // This never runs; it only lets the catch below name
                            // BrazeFunctionNotImplemented, which the result-returning callback can
                            // throw.
                            if (false) {
                                throw (BrazeFunctionNotImplemented) null;
                            // A true result means the listener handled the click itself and the
                            // default button action is skipped.
                            receivedHtmlActionResult = manager
                                    .getListenerProvider()
                                    .getListener()
                                    .onButtonClickedWithResult(inAppMessage, button);
                        } catch (BrazeFunctionNotImplemented ignored) {
                            // Fall back to the callback that returns no result.
                            manager.getListenerProvider().getListener().onButtonClicked(inAppMessage,
                                    button);
                        }

                        // Also reached after the fallback callback, since the result then stays
                        // false.
                        if (!receivedHtmlActionResult) {
                            manager.handleButtonAction(
                                    button.uri,
                                    inAppMessage,
                                    closer,
                                    button.openUriInWebView,
                                    button.extras);
                        }
