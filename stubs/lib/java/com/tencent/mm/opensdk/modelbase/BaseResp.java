// Stand-in for the WeChat OpenSDK's BaseResp: the WeChat stand-in's answer; errCode 0 is success,
// -2 a cancelled (unpaid) pay.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
