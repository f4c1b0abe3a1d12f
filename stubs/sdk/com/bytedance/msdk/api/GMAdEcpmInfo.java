/** Stand-in for the GroMore SDK's GMAdEcpmInfo: the eCPM of a shown ad. */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    public String preEcpm;

    public String getPreEcpm() {
        return preEcpm;
    }
}
