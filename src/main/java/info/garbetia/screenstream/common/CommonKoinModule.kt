package info.garbetia.screenstream.common

/**
 * Koin module of the shared streaming classes; its definitions are in
 * org.koin.ksp.generated (CommonKoinModule().module).
 */
class CommonKoinModule
