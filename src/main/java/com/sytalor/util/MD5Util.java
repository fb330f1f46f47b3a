/*
 * Returns the MD5 digest of the UTF-8 bytes of info as lowercase hex, or an empty string if MD5 is
 * unavailable.
 */
package com.sytalor.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String getMD5Str(String info) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(info.getBytes(StandardCharsets.UTF_8));
            byte[] result = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < result.length; i ++){
                //把每一个byte 做一个与运算 0xff;获取每个字节的低8位有效值
                if(Integer.toHexString(0xFF & result[i]).length() == 1){
                    sb.append("0").append(Integer.toHexString(0xFF & result[i]));
                }else{
                    sb.append(Integer.toHexString(0xFF & result[i]));
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
