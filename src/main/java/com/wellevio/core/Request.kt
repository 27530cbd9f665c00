package com.wellevio.core

import java.io.IOException
import java.io.Serializable

/**
 * The HTTP/SSDP request of the ECP client (its lines moved out of the merged Request in src/out).
 */
abstract class Request {
    @Throws(IOException::class)
    abstract fun send(): Response

    @JvmField
    var body: Any? = null
    @JvmField
    var url: Any? = null
    val classId: Int

    constructor(url: Any?, body: Serializable?, classId: Int) {
        this.classId = classId
        this.url = url
        this.body = body
    }
}
