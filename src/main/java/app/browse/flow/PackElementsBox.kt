package app.browse.flow

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.ElementsContainer
import se.a_2

/**
 * Holder typed for a container of Pack elements; everything it does comes from a_2.
 */
class PackElementsBox : a_2<ElementsContainer<Pack>>()
