/*
 * Lines of the first commit that the build's mends took out of com/calsalia/cocacolaswarm/databinding/FragmentRetryRestaurantPaymentBinding.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// com/calsalia/cocacolaswarm/databinding/FragmentRetryRestaurantPaymentBinding.java:29
        // The defaultInstance local is unused; binding goes through ViewDataBinding.b with the
        // layout id.
        d_2 defaultInstance = f_2.a;
        /**
         * The result is cast to FragmentRetryRestaurantPaymentBinding, so the layout id passed
         * must name the layout this class binds; if any other object comes back, the cast throws
         * ClassCastException.
         */
        return (FragmentRetryRestaurantPaymentBinding) ViewDataBinding.b(null, view, R.layout.fragment_retry_restaurant_payment);
