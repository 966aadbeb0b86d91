/*
 * Wraps a single integer result in an immutable data class.
 */
package com.mg.network.entity

data class KuaiShou(
    val result: Int,
)
