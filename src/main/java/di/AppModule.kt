/*
 * Registers AppState and SearchRepository as Koin singletons; the repository shares AppState's
 * single disk cache.
 */
package di

import data.SearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { AppState(androidContext()) }
    single { SearchRepository(get<AppState>().cache) }
}
