package com.xx.afaf.ui.adapter.search

import di.AppState
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each call resolves AppState from this component's Koin container again; qualifier and
 * parameters pass through as given, with null meaning none.
 */
class SearchVideoListAdapterInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<AppState> {
    override fun invoke(): AppState {
        return component.getKoin().get(AppState::class, qualifier, parameters)
    }
}
