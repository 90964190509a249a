/*
 * Wraps a list of shop messages as one response object.
 */
package com.talvitro.yg.model.response

data class ShopMessageListResponse(
    val shopMessage: List<ShopMessage>
)
