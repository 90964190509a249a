// Stand-in for JPush's JCommonService (not served by any registry): the service the app declares so the SDK
// can keep its connection alive. The local stand-in keeps no connection, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
