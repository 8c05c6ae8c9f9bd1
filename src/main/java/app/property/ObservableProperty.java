/*
 * Holds one value for a delegated property. Subclasses can veto a write in beforeChange and react
 * to it afterwards in afterChange.
 */
package app.property;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements PropertyDelegate<V> {
    private V value;

    public ObservableProperty(V v) {
        this.value = v;
    }

    public abstract void afterChange(KProperty property, V oldValue, V newValue);

    public boolean beforeChange(KProperty property, V oldValue, V newValue) {
        return true;
    }

    @Override
    public V getValue(Object thisRef, KProperty property) {
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, V value) {
        V oldValue = this.value;
        // When beforeChange returns false, the value stays unchanged and afterChange is not
        // called.
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }
}
