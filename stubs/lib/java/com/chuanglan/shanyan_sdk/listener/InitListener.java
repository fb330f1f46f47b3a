// Stand-in for the ShanYan one-key login SDK's InitListener (not served here).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
