package com.xx.afaf.ui.adapter.tab.me

import di.ApiService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each call resolves ApiService from this component's Koin container again; qualifier and
 * parameters pass through as given, with null meaning none.
 */
class FavoriteFolderDetailAdapterInject(
    val thisInject: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<ApiService> {
    override fun invoke(): ApiService {
        return thisInject.getKoin().get(ApiService::class, qualifier, parameters)
    }
}
