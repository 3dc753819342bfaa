/*
 * Reports whether the Wi-Fi network is currently connected, using ConnectivityManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * 判断wifi是否处于连接
     */
    public static boolean isWifiConnected(Context context) {
        //获取手机的连接服务管理器，这里是连接管理器类
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //通过手机连接管理器来检测wifi是否已经连接
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI); // null without Wi-Fi hardware
        // Only a connected state counts; Wi-Fi that is connecting or disconnected returns false.
        boolean wifi = info != null && info.isConnected();
        if (wifi) {
            return true;
        }
        return false;


    }
}
