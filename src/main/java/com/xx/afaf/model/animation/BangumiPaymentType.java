/*
 * Pairs an int payment type value with its name string; a fresh instance holds value 0 and an
 * empty name, set in the constructor below.
 */
package com.xx.afaf.model.animation;

/**
 * 付款类型
 *
 */
public final class BangumiPaymentType {
    // 类型
    private int value;
    // 名称
    private String name;

    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public BangumiPaymentType() {
        this.value = 0;
        this.name = "";
    }
}
