/*
 * Lines of the first commit that the build's mends took out of app/ui2/MapReadyListener.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/MapReadyListener.java:18
import mapdelegates.MapEngineDelegate;
import maps.MapHandle;
import maps.MapReadyCallback;
import mapsettings.MapController;
// app/ui2/MapReadyListener.java:44
        MapController mapController;
            // keeps the RemoteException catch below valid
            if (false) {
                throw (RemoteException) null;
            // The controller is created once and cached on the handle, so later callers get the
            // same instance.
            if (mapHandle.controller == null) {
                mapHandle.controller = new MapController(mapHandle.delegate.getControllerDelegate());
            mapController = mapHandle.controller;
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        Objects.requireNonNull(mapController);
            MapEngineDelegate engineDelegate = (MapEngineDelegate) mapController.delegate;
            engineDelegate.disableMyLocationButton();
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
// app/ui2/MapReadyListener.java:74
                try {
                    locationMap.delegate.enableMyLocation();
                catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
// app/ui2/MapReadyListener.java:86
            try {
                paddingMap.delegate.setPadding(paddingStart, paddingBottom);
            catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
