/*
 * Forwards each lookup to a delegate held in an atomic reference. Until a delegate is stored,
 * every key maps to the shared emptyResult, isReady is false and containsKey is false. The
 * constructor registers a LookupCallback with the source, so the source must also be a
 * LazyRegistry or the cast throws ClassCastException.
 */
package app.lazy;

import app.callback.LookupCallback;
import app.factory.ViewHolderFactory;
import app.registry.LazyRegistry;
import app.source.LazySource;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingLookup implements LazyLookup {
  public static final ViewHolderFactory emptyResult = new ViewHolderFactory((Object) null);
  /**
   * Starts null. Each method reads it once into a local, so a swap made during a call cannot split
   * that call across two delegates.
   */
  public final AtomicReference<LazyLookup> delegate = new AtomicReference<>(null);
  public final LazySource source;

  public DelegatingLookup(LazySource source) {
    this.source = source;
    LookupCallback callback = new LookupCallback(this, 23);
    ((LazyRegistry) source).register(callback);
  }

  @Override
  public final ViewHolderFactory lookup(String key) {
    LazyLookup current = (LazyLookup) delegate.get();
    return current == null ? emptyResult : current.lookup(key);
  }

  @Override
  public final boolean isReady() {
    LazyLookup current = (LazyLookup) delegate.get();
    return current != null && current.isReady();
  }

  @Override
  public final boolean containsKey(String key) {
    LazyLookup current = (LazyLookup) delegate.get();
    if (current == null) {
      return false;
    } else {
      return current.containsKey(key);
    }
  }
}
