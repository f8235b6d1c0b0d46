/*
 * Lines of the first commit that the build's mends took out of app/di/SwarmComponent.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/di/SwarmComponent.java:931
                    return (T) new BrowseRemoteSource(storeWsManager, wsManager, requestProvider);
                }
                case 36: {
                    SwarmComponent component = owner;
                    AnimatedValues module = component.databaseModule;
                    AddressGeocoder dataSource = component.addressGeocoderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    return (T) new AddressDataSource(dataSource);
