package di

import data.SearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { ApiService(androidContext()) }
    single { SearchRepository(get<ApiService>().cache) }
}
