/*
 * Holds an access token for a GraphQL request; the input literal refers to the declared
 * $token:String! variable rather than embedding the stored value.
 */
package com.calsalia.networking

import app.net.RequestVariables
import com.google.gson.annotations.SerializedName

class AccessTokenWSQueryVariables:RequestVariables {
    @SerializedName("token")
    var token:String? = null
    override fun getVariableParameters(queryName:String):Map<String, String> {
        return mapOf("input" to "{accessToken:\$token}")
    }

    override val variableDefinition:String get() = "\$token:String!"

    override fun setAccessToken(token:String) {
        this.token = token
    }
}
