/*
 * Holds a nullable list of activity products, each with ids, prices kept as strings, a name and
 * image fields.
 */
package com.talvitro.yg.model.response

class ActivityListResponse  {
    var actProdList: List<ActProdListBean>? = null

    class ActProdListBean {
        var prodid = 0
        var shopid = 0
        var marketPrice: String? = null
        var prodPrice: String? = null
        var prodName: String? = null
        var prodImg: String? = null
        var imgId: String? = null
    }
}
