/*
 * One person message with content, time, title, shop image, shop id and message id.
 */
package com.talvitro.yg.model.response

data class PersonMessage(
        val content: String,
        val time: String,
        val title: String,
        val shopImg: String,
        val shopid: Int,
        val messageid: String
)
