package info.garbetia.screenstream.mjpeg

/**
 * Koin module of the MJPEG streaming classes; its definitions are in
 * org.koin.ksp.generated (MjpegKoinModule().module).
 */
class MjpegKoinModule
