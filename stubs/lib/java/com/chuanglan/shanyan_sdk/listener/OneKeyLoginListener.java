// Stand-in for the ShanYan one-key login SDK's OneKeyLoginListener (not served here).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
