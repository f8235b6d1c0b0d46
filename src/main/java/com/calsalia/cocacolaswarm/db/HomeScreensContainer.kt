/*
 * Groups a coordinate string, one or two home tabs, and a saved timestamp.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.cocacolaswarm.browse.vo.HomeScreen

data class HomeScreensContainer(
    val coordinates: String,
    val homeTab1: HomeScreen,
    val homeTab2: HomeScreen?,
    val savedTime: Long
)
