/*
 * Banner record for an image carousel; as a SimpleBannerInfo subclass it hands the carousel its
 * image.
 */
package com.sytalor.model

import com.sytalor.util.NoArg
import com.stx.xhb.androidx.entity.SimpleBannerInfo

@NoArg
data class Banner(
    val id: String,
    val link: String,
    val link_type: String,
    val main_img: String,
    val market: String,
    val sort: String,
    val status: String,
    var resid: Int,
    var thumb: String,
    val tmp_img: String,
) : SimpleBannerInfo() {
    /**
     * Returns the integer resid, not main_img or thumb, so resid must be set before display.
     */
    override fun getXBannerUrl(): Int? = resid
}
