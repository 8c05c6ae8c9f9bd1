/*
 * A function object that fetches NetworkManager from Koin through the given component whenever it
 * is called. Holders of it therefore resolve the instance when they use it, not when they are
 * built. The qualifier and parameters pass through unchanged.
 */
package com.xx.afaf.util

import com.xx.afaf.network.NetworkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NetworkManagerLookup(private val component: KoinComponent, private val qualifier: Qualifier?,
                           private val parameters: ParametersDefinition?) : () -> NetworkManager {
    /**
     * Asks Koin for a NetworkManager on each invoke, passing the optional qualifier and
     * parameters.
     */
    override operator fun invoke(): NetworkManager {
        return component.getKoin().get(NetworkManager::class, qualifier, parameters)
    }
}
