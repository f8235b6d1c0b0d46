/*
 * Lines of the first commit that the build's mends took out of com/calsalia/cocacolaswarm/databinding/ListItemBrandsRecyclerBindingImpl.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// com/calsalia/cocacolaswarm/databinding/ListItemBrandsRecyclerBindingImpl.java:72
            // keep the listener in slot 0 observing the current balances
            n = true;
            try {
                c_2 listenerFactory = ViewDataBinding.p;
                // Null balances detach any listener still in slot 0, so an old LiveData no longer
                // triggers rebinds.
                if (viewModelGetBalances == null) {
                    k_2 oldListener = this.d[0];
                    if (oldListener != null) {
                        oldListener.a();
                    }
                } else {
                    k_2[] listeners = this.d;
                    k_2 oldListener = listeners[0];
                    if (oldListener == null) {
                        n(viewModelGetBalances, listenerFactory);
                    } else if (oldListener.c != viewModelGetBalances) {
                        k_2 staleListener = listeners[0];
                        if (staleListener != null) {
                            staleListener.a();
                        }
                        n(viewModelGetBalances, listenerFactory);
                    }
            } finally {
                n = false;
