/*
 * Wraps a Koin lookup of NetworkManager as a zero-argument function. The component, qualifier and
 * parameters are kept until invoke runs, so resolution is deferred to the caller's first call and
 * repeats on each call.
 */
package com.xx.afaf.ui.vh.videoDetail

import com.xx.afaf.network.NetworkManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinComponent

class VideoDetailHeadViewHolderNetworkLazy(
	component: KoinComponent,
	qualifier: Qualifier?,
	parameters: ParametersDefinition?,
) : Function0<Any?> {
	private val component = component

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the NetworkManager from the component's Koin instance.
	override fun invoke(): Any? {
		// Nothing is cached here, so every call asks Koin again.
		return component.getKoin().get<Any?>(NetworkManager::class, qualifier, parameters)
	}
}
