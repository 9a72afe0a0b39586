// Stand-in for the JMessage IM SDK: only text messages are carried.
package cn.jpush.im.android.api.enums;

public enum ContentType { text }
