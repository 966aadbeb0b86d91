/*
 * Groups an access token, an account id and an integer state into one value.
 */
package com.mg.network.entity

data class GdtToken(val accessToken: String, val account_id: String, val state: Int)
