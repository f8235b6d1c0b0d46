/*
 * A stateless singleton marker with no fields or behaviour.
 */
package com.calsalia.cocacolaswarm.browse.vo

object MissingItems
