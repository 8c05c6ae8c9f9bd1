/*
 * Single-field Gson model holding giftSlotSize. It is the config object nested in LiveStreamData.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveStreamConfig implements Serializable {

    @SerializedName("giftSlotSize")
    private int giftSlotSize;

    public final int getGiftSlotSize() {
        return this.giftSlotSize;
    }

    public final void setGiftSlotSize(int giftSlotSize) {
        this.giftSlotSize = giftSlotSize;
    }

    @Override
    public String toString() {
        // Appends a char for the closing parenthesis. For example, giftSlotSize 4 prints
        // LiveStreamConfig(giftSlotSize=4).
        return new StringBuilder("LiveStreamConfig(giftSlotSize=").append(this.giftSlotSize).append(')').toString();
    }
}
