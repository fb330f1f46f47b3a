// Stand-in for the ShanYan one-key login SDK's ShanYanUIConfig (not served here): the auth page
// theme, which the stand-in draws no page for, so it holds nothing.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
