// Stand-in for JPush's NotificationMessage (cn.jiguang JPush SDK, not served by any registry): a notification
// as the app's receiver is given it.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The JSON object of extra fields, as text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId + "', notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
