package app.browse.flow

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.ElementsContainer
import com.google.gson.reflect.TypeToken

/**
 * Token for the nullable container of Pack elements, used by the parser in getPackElements.
 */
class PackElementsBox : TypeToken<ElementsContainer<Pack>?>()
