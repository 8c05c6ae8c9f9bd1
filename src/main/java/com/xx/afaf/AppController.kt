/*
 * Starts the app: attachBaseContext installs MultiDex, then onCreate stores the instance behind
 * AppController.instance and getContext, starts Koin with appModule and networkModule, and
 * resolves AppState and NetworkManager from it; onTerminate stops Koin again.
 */
package com.xx.afaf

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.xx.afaf.network.NetworkManager
import di.AppState
import di.appModule
import di.networkModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import kotlin.properties.Delegates

class AppController : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // Reading instance or getContext before this line throws IllegalStateException, because
        // the Delegates.notNull property has no value yet.
        instance = this

        //初始化 Koin
        val myModules = listOf(appModule, networkModule)
        startKoin {
            androidContext(this@AppController)
            modules(myModules)
        }
        val appState: AppState = get()
        val networkManager: NetworkManager = get()
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        @JvmStatic
        var instance: AppController by Delegates.notNull()

        @JvmStatic
        fun getContext(): Context = instance
    }
}
