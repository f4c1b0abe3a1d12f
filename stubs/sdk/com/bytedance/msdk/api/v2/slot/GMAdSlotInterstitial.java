/** Stand-in for the GroMore SDK's GMAdSlotInterstitial: the request settings of an interstitial ad. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {

    public int imageWidth;
    public int imageHeight;
    public boolean muted;

    public static class Builder {

        private int imageWidth;
        private int imageHeight;
        private boolean muted;

        public Builder setImageAdSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotInterstitial build() {
            GMAdSlotInterstitial slot = new GMAdSlotInterstitial();
            slot.imageWidth = imageWidth;
            slot.imageHeight = imageHeight;
            slot.muted = muted;
            return slot;
        }
    }
}
