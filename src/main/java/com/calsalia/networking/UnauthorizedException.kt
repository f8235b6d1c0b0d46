/*
 * Runtime exception whose message defaults to an empty string.
 */
package com.calsalia.networking

class UnauthorizedException(override val message:String = ""):RuntimeException()
