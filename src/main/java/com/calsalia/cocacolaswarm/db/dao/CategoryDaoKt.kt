/*
 * Maps a CategoryWithBrands to the UpdateableCategory used by CategoryDao.update, passing its
 * fields positionally in constructor order.
 */
@file:JvmName("CategoryDaoKt")

package com.calsalia.cocacolaswarm.db.dao

import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands

fun CategoryWithBrands.asUpdateableCategory(): UpdateableCategory =
    UpdateableCategory(
        id, logo, name, color,
        minimumPurchasePrice,
        shippingCost, packs
    )
