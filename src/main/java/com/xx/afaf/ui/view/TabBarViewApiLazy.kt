package com.xx.afaf.ui.view

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import service.ApiService

/**
 * Zero-argument function; every invoke repeats the ApiService lookup and passes qualifier and
 * parameters through unchanged.
 */
class TabBarViewApiLazy(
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
