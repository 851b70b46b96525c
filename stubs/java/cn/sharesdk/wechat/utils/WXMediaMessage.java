package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the WeChat SDK's message, which is not available here: it carries its media object.
 */
public class WXMediaMessage {
    public Object mediaObject;
}
