package app.bridge;

import android.content.Context;

import base.BaseBridge;

import client.BridgeClient;
import client.ClientLink;
import client.ClientOptions;
import client.ClientTypes;

import store.ContextStore;

/**
 * The client is built from options plus a store made from the given context, and then becomes the
 * inherited delegate.
 */
public final class ContextBridge extends BaseBridge {
    public ContextBridge(Context context) {
        // static state of the client classes is read before the client is built
        Class[] types = ClientTypes.types;
        Object token = BridgeClient.token;
        ClientOptions options = new ClientOptions();
        ContextStore contextStore = ContextStore.from(context);
        ClientLink link = new ClientLink(options, contextStore);
        delegate = new BridgeClient(link);
    }
}
