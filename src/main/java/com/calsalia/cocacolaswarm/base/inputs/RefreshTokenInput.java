/*
 * Authenticated request input carrying a device push token, with type fixed to ANDROID for every
 * instance.
 */
package com.calsalia.cocacolaswarm.base.inputs;

import app.net.GraphQLRequest;

public class RefreshTokenInput extends GraphQLRequest.AuthenticatedInput {
    public final String pushToken;

    public final String type;

    public RefreshTokenInput(String pushToken) {
        this.pushToken = pushToken;
        this.type = "ANDROID";
    }
}
