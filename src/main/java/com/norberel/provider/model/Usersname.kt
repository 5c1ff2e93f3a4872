/*
 * Maps a JSON object's name and id keys; either stays null when absent.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class Usersname(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
