/*
 * Holds an access and refresh token pair; COLS lists the same two field names as a selection set
 * string.
 */
package com.calsalia.wabi.shareddb;

public class Credentials {

    public static final String COLS = "{accessToken refreshToken}";

    public final String accessToken;
    public final String refreshToken;

    public Credentials(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
