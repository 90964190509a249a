// Stand-in for RongCloud IMKit's RongIM (not served by any registry): connects through the RongIMClient
// stand-in and opens conversations in its local store. Opening a customer-service chat starts the activity
// that handles the kit's conversation URI (rong://<package>/conversation/customer_service?targetId=..&title=..)
// when the app declares one (it would host a ConversationFragment); otherwise only the conversation is opened
// in the store.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title,
                                         CSCustomServiceInfo customServiceInfo) {
        if (context == null || customerServiceId == null || customerServiceId.isEmpty()) {
            throw new IllegalArgumentException("context and customerServiceId can not be empty");
        }
        RongIMClient.getInstance().openConversation(Conversation.ConversationType.CUSTOMER_SERVICE,
                customerServiceId, title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("customer_service")
                .appendQueryParameter("targetId", customerServiceId)
                .appendQueryParameter("title", title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
