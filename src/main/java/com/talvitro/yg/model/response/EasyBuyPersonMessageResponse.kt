/*
 * Wraps the list of consumer order messages for a person.
 */
package com.talvitro.yg.model.response

data class EasyBuyPersonMessageResponse(
        val consumerOrderMessage: List<PersonMessage>
)
