/*
 * Proxy handler that forwards each call made on the proxy to every listener in the
 * EventListenerSupport, in order and with the same arguments. It always returns null, so proxied
 * methods with a primitive return type would fail.
 */
package app.events;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang3.event.EventListenerSupport;

public final class ListenerInvocationHandler implements InvocationHandler {
  public final EventListenerSupport support;

  public ListenerInvocationHandler(final EventListenerSupport support) {
    this.support = support;
  }

  @Override
  public Object invoke(final Object proxy, final Method method, final Object[] args) throws IllegalAccessException, InvocationTargetException {
    for (Object listener : this.support.getListeners()) {
      // If a listener throws, the loop stops, and the listeners after it do not receive the call.
      method.invoke(listener, args);
    }
    return null;
  }
}
