/*
 * Mutable holder of a name string and an int value, with plain getters, setters and a debug
 * string.
 */
package com.xx.afaf.model.animation;

public final class PaymentType {
    
    /**
     * Starts empty, not null, but setName stores whatever it is given, null included.
     */
    private String name = "";
    
    private int value;
    
    public final String getName() {
        return name;
    }
    
    public final int getValue() {
        return value;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final void setValue(int value) {
        this.value = value;
    }
    
    public String toString() {
        return "PaymentType(value=" + this.value + ", name='" + this.name + "')";
    }
}
