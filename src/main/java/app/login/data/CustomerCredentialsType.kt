/*
 * Captures CustomerCredentials as a Gson TypeToken for parsing login responses.
 */
package app.login.data

import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.db.CustomerCredentials

class CustomerCredentialsType : TypeToken<CustomerCredentials?>()
