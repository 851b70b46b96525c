package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the WeChat SDK's app-extend media object, which is not available here.
 */
public class WXAppExtendObject {
    public String extInfo;
}
