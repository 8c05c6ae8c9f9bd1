/*
 * Wraps a Koin lookup of AppState, with an optional qualifier and parameters, in a Function0 that
 * callers invoke when they need the instance. The result is typed Any?, so callers cast it.
 */
package com.xx.afaf.ui.view

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinComponent
import di.AppState

/**
 * Zero-argument function; every invoke repeats the AppState lookup and passes qualifier and
 * parameters through unchanged.
 */
class TabBarViewAppStateLazy(
	component: KoinComponent,
	qualifier: Qualifier?,
	parameters: ParametersDefinition?,
) : Function0<Any?> {
	private val component = component

	private val qualifier = qualifier

	private val parameters = parameters

	// Resolves the AppState from the component's Koin instance.
	override fun invoke(): Any? {
		// The lookup key is AppState::class, whatever the type argument says. Koin throws if no
		// matching definition exists.
		return component.getKoin().get<Any?>(AppState::class, qualifier, parameters)
	}
}
