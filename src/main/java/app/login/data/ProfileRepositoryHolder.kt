/*
 * Holds one ProfileRepository for priceListNoteContinuation to read.
 */
package app.login.data

class ProfileRepositoryHolder(val profileRepository: ProfileRepository)
