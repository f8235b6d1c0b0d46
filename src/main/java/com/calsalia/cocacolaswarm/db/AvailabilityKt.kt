/*
 * True when the list is empty or every item has no groups.
 */
@file:JvmName("AvailabilityKt")

package com.calsalia.cocacolaswarm.db

fun List<Availability>.hasEmptyGroups() = isEmpty() || all { it.groups.isEmpty() }
