/*
 * Nests a RedPackageStateBean and a RedPackageChildBean around a user state string.
 */
package com.mg.network.entity

data class RedPackageBean(
    val activityRedEnvelopedRain: RedPackageStateBean,
    val redEnvelopedUserState: String,
    val redEnvelopedRain: RedPackageChildBean
)
