/*
 * Wraps a coordinate pair in a message tagged with a type string. The Location constructor sets
 * the type to "location" and keeps only latitude and longitude.
 */
package com.calsalia.wabi.shareddb;

import android.location.Location;

public class PubNubLocationMessage {
    public final String type;
    public final Data data;

    public PubNubLocationMessage(String type, Data data) {
        this.type = type;
        this.data = data;
    }

    public PubNubLocationMessage(Location location) {
        this.type = "location";
        this.data = new Data(location);
    }

    public static class Data {
        public final Coordinates location;

        public Data(Coordinates location) {
            this.location = location;
        }

        /**
         * Any other values the Location holds are not copied.
         */
        public Data(Location location) {
            this.location = new Coordinates(location.getLatitude(), location.getLongitude());
        }
    }
}
