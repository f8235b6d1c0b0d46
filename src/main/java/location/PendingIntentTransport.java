/*
 * Location listener binder with no behaviour of its own. LocationClientRegistry keeps instances
 * keyed by PendingIntent and sends them for removal.
 */
package location;

import location.LocationListenerStub;

public final class PendingIntentTransport extends LocationListenerStub {
}
