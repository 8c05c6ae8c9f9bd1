package com.xx.afaf.ui.vh.user

import com.xx.afaf.network.NetworkManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

/**
 * Zero-argument function; every invoke repeats the lookup and passes the nullable qualifier and
 * parameters through unchanged.
 */
class UserSpaceHeadViewHolderNetworkLazy(
	thisInject: KoinComponent,
	qualifier: dc.a_2?,
	parameters: la.a_2?,
) : Lambda<Any?>(0), la.a_2 {
	private val thisInject = thisInject

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the NetworkManager from the component's Koin instance.
	override fun invoke(): Any? {
		return thisInject.getKoin().a.b.a(
			parameters,
			NetworkManager::class,
			qualifier,
		)
	}
}
