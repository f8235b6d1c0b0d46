/*
 * Orientation listener binder with no behaviour beyond DeviceOrientationListenerStub.
 * LocationClientRegistry keeps instances by listener key and sends them for removal.
 */
package location;

import location.DeviceOrientationListenerStub;

public final class DeviceOrientationTransport extends DeviceOrientationListenerStub {
}
