/*
 * Declares read and write access to a delegated property's value.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface PropertyDelegate<T> {

    T getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, T value);
}
