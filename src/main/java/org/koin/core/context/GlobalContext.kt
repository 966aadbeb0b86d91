package org.koin.core.context

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Koin global context object
 * Create a KoinApplication instance and start it in the global context
 * @param appDeclaration : KoinApplication configuration function
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication{
    val _koin = KoinApplication.init()
    // Registered globally before appDeclaration runs, so configuration code can already reach it
    // through GlobalContext.
    GlobalContext.start(_koin)
    appDeclaration(_koin)
    // Runs only after appDeclaration, so every module loaded there is covered.
    _koin.createEagerInstances()
    return _koin
}

/**
 * Release global Koin instance
 */
fun stopKoin(){
    GlobalContext.stop()
}

/**
 * Load Modules - load definitions
 * @param module : definition module
 */
fun loadKoinModules(module: Module){
    // Uses the instance registered by startKoin.
    GlobalContext.get().loadModules(listOf(module))
}

/**
 * Load Modules - load definitions
 * @param modules : definition modules
 */
fun loadKoinModules(modules: List<Module>){
    GlobalContext.get().loadModules(modules)
}

/**
 * Unload Modules - drop definitions
 * @param module : definition module
 */
fun unloadKoinModules(module: Module){
    GlobalContext.get().unloadModules(listOf(module))
}

/**
 * Unload Modules - drop definitions
 * @param modules : definition modules
 */
fun unloadKoinModules(modules: List<Module>){
    GlobalContext.get().unloadModules(modules)
}
