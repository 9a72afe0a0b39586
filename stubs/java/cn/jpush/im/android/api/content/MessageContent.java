// Stand-in for the JMessage IM SDK.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
