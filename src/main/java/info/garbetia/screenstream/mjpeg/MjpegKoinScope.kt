package info.garbetia.screenstream.mjpeg

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

/**
 * Koin scope of one streaming session: the MjpegStreamingService and its NetworkHelper live from
 * the service start until the module stops and closes the scope.
 */
class MjpegKoinScope : KoinScopeComponent {
    override val scope: Scope by lazy { createScope(this) }
}
