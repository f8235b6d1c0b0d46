/*
 * Immutable input for an authenticated GraphQL request that asks to validate a phone number; the
 * constructor sets the four strings once as public fields.
 */
package com.calsalia.wabi.core.login.graphql;

import app.net.GraphQLRequest;

public class RequestPhoneNumberValidationInput extends GraphQLRequest.AuthenticatedInput {

    public final String country;
    public final String number;
    public final String type;
    public final String language;

    public RequestPhoneNumberValidationInput(String country, String number, String type, String language) {
        this.country = country;
        this.number = number;
        this.type = type;
        this.language = language;
    }
}
