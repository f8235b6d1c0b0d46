/*
 * Pairs an API source with the database, both visible only within the module.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.db.SwarmDb

class SwarmDataHolder(internal val api: CartInfoSource, internal val db: SwarmDb)
