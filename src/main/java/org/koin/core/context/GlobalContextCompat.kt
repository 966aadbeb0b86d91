package org.koin.core.context

import org.koin.core.KoinApplication

/**
 * GlobalContext.start(KoinApplication), which GlobalContext.kt calls, is Koin 2.1's name for what
 * koin-core 2.2 calls register().
 */
fun GlobalContext.start(koinApplication: KoinApplication) = register(koinApplication)
