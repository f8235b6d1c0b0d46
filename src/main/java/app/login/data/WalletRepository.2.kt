package app.login.data

import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.login.vo.Wallet
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.wabi.shareddb.Coordinates
import app.net.ApiResponse

/**
 * Blocking calls that return an ApiResponse. The flows in this package run them on Dispatchers.IO
 * and branch on the response status.
 */
interface WalletRepository {
    fun deleteAddress(addressId: String): ApiResponse<Boolean>
    fun findWallet(walletId: String): ApiResponse<Wallet>
    fun loginWallet(email: String, password: String): ApiResponse<WalletCredentials>
    fun registerWallet(email: String, password: String): ApiResponse<WalletCredentials>
    fun requestPasswordReset(email: String): ApiResponse<Boolean>
    fun saveAddress(walletId: String, street1: String, street2: String?, location: Coordinates, notes: String?, addressType: String): ApiResponse<WalletAddress>
    /**
     * id names the address to update. walletId is the owning wallet, as in saveAddress.
     */
    fun updateAddress(walletId: String, id: String, street1: String, street2: String?, location: Coordinates, notes: String?, addressType: String): ApiResponse<WalletAddress>
}
