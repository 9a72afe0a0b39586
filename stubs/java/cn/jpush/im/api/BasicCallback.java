// Stand-in for the JMessage IM SDK (no registry serves it): result callback of a chat call.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public BasicCallback() {
    }

    public abstract void gotResult(int responseCode, String responseMessage);
}
