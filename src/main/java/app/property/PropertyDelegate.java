package app.property;

import ra.t_2;

/**
 * Reads and writes a value for the given owner and property.
 */
public interface PropertyDelegate<T> {

    T getValue(Object thisRef, t_2 property);

    void setValue(Object thisRef, t_2 property, T value);
}
