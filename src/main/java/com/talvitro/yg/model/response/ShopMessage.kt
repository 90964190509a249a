/*
 * One shop message with its content, time, title and image.
 */
package com.talvitro.yg.model.response

data class ShopMessage(
        val content: String,
        val time: String,
        val title: String,
        val conImg: String
)
