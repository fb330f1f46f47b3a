/*
 * String keys for the LiveDataBus channels, shared by senders and observers.
 */
package com.sytalor

const val buskey_loginin = "loginin"
const val buskey_logout = "logout"
const val buskey_code = "codekey"   //短信后转
