/*
 * Holds one string state value in an immutable data class with generated equality and copy.
 */
package com.mg.network.entity

data class CheckSeedsFull(
    val state: String
)
