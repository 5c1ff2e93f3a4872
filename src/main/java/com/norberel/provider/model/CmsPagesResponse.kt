/*
 * Carries the privacy policy, terms and about page texts with a status and message, each left null
 * when its key is absent.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class CmsPagesResponse(

	@SerializedName("privacypolicy")
	val privacypolicy: String? = null,

	@SerializedName("termsconditions")
	val termsconditions: String? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
