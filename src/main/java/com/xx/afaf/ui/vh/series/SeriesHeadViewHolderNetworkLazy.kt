package com.xx.afaf.ui.vh.series

import com.xx.afaf.network.NetworkManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

/**
 * The constructor parameter is stored as thisInject; every invoke repeats the lookup with the
 * nullable qualifier and parameters.
 */
class SeriesHeadViewHolderNetworkLazy(
	KoinComponent: KoinComponent,
	qualifier: dc.a_2?,
	parameters: la.a_2?,
) : Lambda<Any?>(0), la.a_2 {
	private val thisInject = KoinComponent

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the NetworkManager from the component's Koin instance.
	override fun invoke(): Any? {
		return thisInject.getKoin().a.b.a(parameters, NetworkManager::class, qualifier)
	}
}
