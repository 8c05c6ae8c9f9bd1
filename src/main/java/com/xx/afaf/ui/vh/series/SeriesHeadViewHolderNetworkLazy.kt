package com.xx.afaf.ui.vh.series

import com.xx.afaf.network.NetworkManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinComponent

/**
 * The constructor parameter is stored as component; every invoke repeats the lookup with the
 * nullable qualifier and parameters.
 */
class SeriesHeadViewHolderNetworkLazy(
	component: KoinComponent,
	qualifier: Qualifier?,
	parameters: ParametersDefinition?,
) : Function0<Any?> {
	private val component = component

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the NetworkManager from the component's Koin instance.
	override fun invoke(): Any? {
		return component.getKoin().get<Any?>(NetworkManager::class, qualifier, parameters)
	}
}
