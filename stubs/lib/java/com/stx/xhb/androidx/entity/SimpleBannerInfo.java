// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.androidx.entity, not served here): the
// base of the items a banner pages.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
