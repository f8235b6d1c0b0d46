/*
 * Links the registry to its client. getService casts whatever client.w() returns to
 * GoogleLocationManagerService on every call, with no caching.
 */
package location;

public final class ServiceHolder {
    public final BaseLocationClient client;

    public ServiceHolder(BaseLocationClient clientImpl) {
        this.client = clientImpl;
    }

    public final GoogleLocationManagerService getService() {
        return (GoogleLocationManagerService) this.client.w();
    }
}
