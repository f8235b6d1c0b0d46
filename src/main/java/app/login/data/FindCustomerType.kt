/*
 * Captures Customer as a Gson TypeToken for parsing findCustomer responses.
 */
package app.login.data

import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.browse.vo.Customer

class FindCustomerType : TypeToken<Customer?>()
