package com.xx.afaf.ui.vh.series

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import service.ApiService

/**
 * Zero-argument function; every invoke repeats the ApiService lookup, forwarding qualifier and
 * parameters as given.
 */
class SeriesHeadViewHolderApiLazy(
	thisInject: KoinComponent,
	qualifier: dc.a_2?,
	parameters: la.a_2?,
) : Lambda<Any?>(0), la.a_2 {
	private val thisInject = thisInject

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the ApiService from the component's Koin instance.
	override fun invoke(): Any? {
		return thisInject.getKoin().a.b.a(parameters, ApiService::class, qualifier)
	}
}
