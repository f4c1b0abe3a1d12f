/** Stand-in for the GDT ad SDK's IBidding: win/loss notifications for bidding ads. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {

    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
