/*
 * Builds the app's Koin dependency graph and starts it. remoteModule supplies one shared
 * CommonService made from RDClient's Retrofit instance, and viewModelModule declares six view
 * models, five of which take a constructor argument resolved with get(). startKoinChris loads both
 * modules together so those lookups can be resolved.
 */
package com.mg.bbz.utils.chris.di

import com.mg.bbz.MyApplication
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.viewmodel.mine.PersonViewModel
import com.mg.bbz.viewmodel.mine.SaveInvitationViewModel
import com.mg.bbz.viewmodel.mine.SettingViewModel
import com.mg.bbz.viewmodel.web.WebViewModel
import com.mg.bbz.viewmodel.work.WorkViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

val remoteModule = module {

    // single creates the service lazily on first request and then hands the same instance to every
    // caller.
    single<CommonService> {
        RDClient.getInstance().retrofit().create(CommonService::class.java)
    }

}

val viewModelModule = module {
    // viewModel ties each instance to the Android ViewModel lifecycle, so it survives
    // configuration changes.
    viewModel { SettingViewModel(get()) }
    viewModel { PersonViewModel(get()) }
    viewModel { WebViewModel(get()) }
    viewModel { WorkViewModel(get()) }
    viewModel { SaveInvitationViewModel(get()) }
    viewModel { BuildingViewModel() }
}


val modules = listOf(
    remoteModule,
    viewModelModule
)

fun startKoinChris(myApplication: MyApplication) {
    startKoin {
        // At its default INFO level Koin 2.2's logger times module loading with a kotlin.time API
        // that Kotlin 1.5+ changed, which throws at start; ERROR logs without timing.
        androidLogger(Level.ERROR)
        // Registers the application as the Android Context that definitions can resolve.
        androidContext(myApplication)
        modules(modules)
    }
}
