package com.xx.afaf.util

import com.xx.afaf.network.NetworkManager
import org.koin.core.component.KoinComponent

class HandleClickNetworkManagerLambda(private val thisInject: KoinComponent, private val qualifier: dc.a_2?,
                                      private val parameters: (() -> Any?)?) : () -> NetworkManager {
    /**
     * Asks Koin for a NetworkManager on each invoke, passing the optional qualifier and
     * parameters.
     */
    override operator fun invoke(): NetworkManager {
        return thisInject.getKoin().a.b.a(parameters, NetworkManager::class, qualifier)
    }
}
