package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the provider's notifications.
 */
data class GetNotificationResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("notificationdata") val notificationdata: Pagination<NotificationDataItem>? = null
)
