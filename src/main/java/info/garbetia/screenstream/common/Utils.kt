package info.garbetia.screenstream.common

/**
 * Log line prefix naming the object and the function, for example
 * "DataStoreUtil#12345.saveInt: disk full". Without msg only the prefix is returned.
 */
fun Any.getLog(tag: String? = "", msg: String? = null): String =
    "${javaClass.simpleName}#${hashCode()}.$tag" + (msg?.let { ": $it" } ?: "")
