/*
 * Holds an image string, a state string and a link string together.
 */
package com.mg.network.entity

data class RedPackageStateBean(val image: String, val state: String, val link: String)
