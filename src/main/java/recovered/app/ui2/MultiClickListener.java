/*
 * Lines of the first commit that the build's mends took out of app/ui2/MultiClickListener.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/MultiClickListener.java:85
                    LatLng position;
                    /**
                     * Reading the marker position goes through the map service and can throw
                     * RemoteException. That failure ends the click handling here rather than being
                     * swallowed.
                     */
                    try {
                        // position is assigned only here, so code after the try runs only when
                        // this call returned.
                        position = marker.a.b();
                    } catch (RemoteException e) {
                        // A RemoteException from the map service is rethrown unchecked, since
                        // onClick cannot declare checked exceptions.
                        throw new RuntimeRemoteException(e);
                    }
