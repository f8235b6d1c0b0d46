/*
 * Column subset of the brand table that BrandDao.update writes, leaving every other brand column
 * as it was.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.ColumnInfo

data class BrandWithoutGroups(
    @ColumnInfo(name = "id") val id : String,
    @ColumnInfo(name = "name") val name : String,
    @ColumnInfo(name = "image") val image : String
)
