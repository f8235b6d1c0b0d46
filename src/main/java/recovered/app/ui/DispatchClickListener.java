/*
 * Lines of the first commit that the build's mends took out of app/ui/DispatchClickListener.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/DispatchClickListener.java:207
            PaymentMethodScreen screen = (PaymentMethodScreen) this.target;
            /**
             * Any argument that is not a PaymentMethod throws ClassCastException here.
             */
            PaymentMethod method = (PaymentMethod) this.argument;
            /**
             * The listener is read from the screen at click time, so a null listener makes the
             * call below throw NullPointerException.
             */
            PaymentMethodScreen.Listener listener = screen.listener;
            // The default branch only handles cards; any other payment method makes this cast
            // throw.
            PaymentMethod.Card card = (PaymentMethod.Card) method;
            /**
             * Only type, id and description reach the listener; no other card field is passed on.
             */
            listener.onPaymentMethodSelected(card.type, card.id, card.description);
