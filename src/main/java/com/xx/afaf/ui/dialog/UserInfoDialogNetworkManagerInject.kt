/*
 * Supplies a NetworkManager on demand: each invoke asks the given component's Koin container for
 * one, passing qualifier and parameters through unchanged, with null meaning none.
 */
package com.xx.afaf.ui.dialog

import com.xx.afaf.network.NetworkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserInfoDialogNetworkManagerInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<NetworkManager> {
    override fun invoke(): NetworkManager {
        return component.getKoin().get(NetworkManager::class, qualifier, parameters)
    }
}
