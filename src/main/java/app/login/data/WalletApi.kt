/*
 * Implements WalletDataSource as thin GraphQL calls. Each method builds one request with
 * graphQlClient, passes it to one of two executors and returns that executor's ApiResponse
 * directly. A request pairs a Query, made of operation name and field selection, with a
 * TypedResponseParser and with InputVariables around the operation's generated input type. Each
 * parser gets an anonymous TypeToken subclass, which lets Gson keep the generic, nullable result
 * type that erasure would drop. No state is held beyond the three constructor collaborators, so
 * the methods can be called in any order. Selections are literal strings, so a misspelled field is
 * not caught by the compiler.
 */
package app.login.data

import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.graphql.DeleteAddressInput
import com.calsalia.cocacolaswarm.graphql.FindWalletInput
import com.calsalia.cocacolaswarm.graphql.RegisterWalletInput
import com.calsalia.cocacolaswarm.graphql.RequestWalletPasswordResetInput
import com.calsalia.cocacolaswarm.graphql.SaveAddressInput
import com.calsalia.cocacolaswarm.graphql.UpdateAddressInput
import com.calsalia.cocacolaswarm.graphql.WalletLoginInput
import com.calsalia.cocacolaswarm.login.vo.Wallet
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import app.restriction.CredentialsRefresher
import com.google.gson.reflect.TypeToken

/**
 * Address and wallet lookups go through resultHandler.execute, which refreshes the tokens. Login, registration and
 * password reset call networkExecutor directly and skip that refresh path.
 */
class WalletApi(
    private val networkExecutor: RequestExecutor,
    private val resultHandler: CredentialsRefresher,
    private val graphQlClient: QueryFactory
) : WalletDataSource {
    /**
     * A Boolean result is a scalar with no fields to select, so the selection string is empty;
     * requestPasswordReset follows the same pattern. Only the address id goes into
     * DeleteAddressInput; no wallet id is sent.
     */
    override fun deleteAddress(addressId: String): ApiResponse<Boolean?> =
        resultHandler.execute(
            graphQlClient.createSingle(
                Query("deleteAddress", ""),
                TypedResponseParser(object : TypeToken<Boolean?>() {}),
                InputVariables(DeleteAddressInput(addressId))
            )
        )

    /**
     * This is the only call built with createOptional instead of createSingle.
     */
    override fun findWallet(walletId: String): ApiResponse<Wallet?> =
        resultHandler.execute(
            graphQlClient.createOptional(
                Query("findWallet", Wallet.fields(0)),
                TypedResponseParser(object : TypeToken<Wallet?>() {}),
                InputVariables(FindWalletInput(walletId))
            )
        )

    /**
     * Login and registration request the same WalletCredentials.fields(0) selection, so both flows
     * can store the result the same way.
     */
    override fun loginWallet(email: String, password: String): ApiResponse<WalletCredentials?> =
        networkExecutor.execute(
            graphQlClient.createSingle(
                Query("walletLogin", WalletCredentials.fields(0)),
                TypedResponseParser(object : TypeToken<WalletCredentials?>() {}),
                InputVariables(WalletLoginInput(email, password))
            )
        )

    /**
     * Differs from loginWallet only in the operation name and RegisterWalletInput. Email and
     * password go into the input in that order, and because both are Strings, swapping the two
     * arguments would still compile.
     */
    override fun registerWallet(email: String, password: String): ApiResponse<WalletCredentials?> =
        networkExecutor.execute(
            graphQlClient.createSingle(
                Query("registerWallet", WalletCredentials.fields(0)),
                TypedResponseParser(object : TypeToken<WalletCredentials?>() {}),
                InputVariables(RegisterWalletInput(email, password))
            )
        )

    /**
     * The parameter is named email and passed unchanged into RequestWalletPasswordResetInput. As
     * with deleteAddress, the empty selection suits the scalar Boolean result, which is parsed as
     * Boolean?.
     */
    override fun requestPasswordReset(email: String): ApiResponse<Boolean?> =
        networkExecutor.execute(
            graphQlClient.createSingle(
                Query("requestWalletPasswordReset", ""),
                TypedResponseParser(object : TypeToken<Boolean?>() {}),
                InputVariables(RequestWalletPasswordResetInput(email))
            )
        )

    /**
     * This selection string matches updateAddress; change both together. The parsed WalletAddress
     * is what AddAddressLambda writes to addressDao, so dropping a field here leaves it unset in
     * the stored row.
     */
    override fun saveAddress(
        walletId: String,
        street1: String,
        street2: String?,
        location: Coordinates,
        notes: String?,
        addressType: String?
    ): ApiResponse<WalletAddress?> =
        resultHandler.execute(
            graphQlClient.createSingle(
                Query("saveAddress", "{id,street1,street2,notes,location{latitude,longitude},addressType}"),
                TypedResponseParser(object : TypeToken<WalletAddress?>() {}),
                InputVariables(
                    SaveAddressInput(
                        walletId,
                        AddressInput(
                            street1,
                            street2,
                            location,
                            notes,
                            addressType
                        )
                    )
                )
            )
        )

    /**
     * UpdateAddressInput takes id before walletId, the reverse of this method's parameter order.
     * Both are Strings, so swapping them still compiles.
     */
    override fun updateAddress(
        walletId: String,
        id: String,
        street1: String,
        street2: String?,
        location: Coordinates,
        notes: String?,
        addressType: String
    ): ApiResponse<WalletAddress?> = resultHandler.execute(
        graphQlClient.createSingle(
            Query("updateAddress", "{id,street1,street2,notes,location{latitude,longitude},addressType}"),
            TypedResponseParser(object : TypeToken<WalletAddress?>() {}),
            InputVariables(
                UpdateAddressInput(
                    id,
                    walletId,
                    AddressInput(
                        street1,
                        street2,
                        location,
                        notes,
                        addressType
                    )
                )
            )
        )
    )
}
