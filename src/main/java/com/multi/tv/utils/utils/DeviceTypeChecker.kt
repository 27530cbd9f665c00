/*
 * Classifies Connect SDK devices, or bare service-id strings, by TV platform using
 * case-insensitive substring matches on service names, manufacturer, model and friendly name.
 * Brand checks are one-line lookups, while Android detection layers several heuristics. It looks
 * first at connected service names, then at manufacturer, model and friendly-name keywords, then
 * at a DIAL-service check, and shouldTreatAsAndroid combines these. getDetectionConfidence runs
 * similar tests in a fixed order and reports the first tier that matches. Every method is
 * stateless and returns false or NONE on null input.
 */
package com.multi.tv.utils.utils

import androidx.annotation.Keep
import com.connectsdk.device.ConnectableDevice

@Keep
object DeviceTypeChecker {

    /**
     * Used only for the MEDIUM tier of getDetectionConfidence. True when the model or friendly
     * name contains any keyword, so a friendly name "Living Room SHIELD" matches "shield". Unlike
     * isAndroidByManufacturerOrModel, this list includes "bravia".
     */
    private fun hasStrongAndroidIndicators(device: ConnectableDevice): Boolean {
        val model = device.modelName?.lowercase()
        val friendly = device.friendlyName?.lowercase()

        val androidIndicators = listOf(
            "android tv", "android", "google tv", "chromecast",
            "shield", "mi box", "mi tv", "uniontv", "bravia"
        )

        return androidIndicators.any { indicator ->
            model?.contains(indicator, ignoreCase = true) == true ||
                    friendly?.contains(indicator, ignoreCase = true) == true
        }
    }

    /**
     * Used only for the LOW tier of getDetectionConfidence, and a null manufacturer returns false
     * at once. Here "mi" is a plain substring test, so any manufacturer containing those two
     * letters returns true. isAndroidByManufacturerOrModel instead needs "mi" as a whole word. TCL
     * counts only when the model also names uniontv, android, google or smart tv.
     */
    private fun isConfirmedAndroidManufacturer(device: ConnectableDevice): Boolean {
        val manufacturer = device.manufacturer?.lowercase() ?: return false

        return when {
            manufacturer.contains("nvidia") -> true
            manufacturer.contains("xiaomi") || manufacturer.contains("mi") -> true
            manufacturer.contains("tcl") -> {
                val model = device.modelName?.lowercase()
                model?.contains("uniontv") == true ||
                        model?.contains("android") == true ||
                        model?.contains("google") == true ||
                        model?.contains("smart tv") == true
            }
            else -> false
        }
    }

    /**
     * Matches a raw service id: ids containing "androidtv" or "chromecast" both return true, and
     * null returns false.
     */
    fun isAndroidTV(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.let { service ->
            service.contains("android", ignoreCase = true) ||
                    service.contains("androidtv", ignoreCase = true) ||
                    service.contains("chromecast", ignoreCase = true)
        } ?: false
    }

    /**
     * Service names are checked first, and the brand heuristic runs only when none of them
     * matches. The result is therefore hasAndroidService OR isAndroidByManufacturerOrModel. A null
     * device gives null services and a false heuristic, hence false.
     */
    fun isAndroidTV(device: ConnectableDevice?): Boolean {
        val services = device?.connectedServiceNames?.lowercase()
        val hasAndroidService = services?.let { service ->
            service.contains("android", ignoreCase = true) ||
                    service.contains("androidtv", ignoreCase = true) ||
                    service.contains("chromecast", ignoreCase = true)
        } ?: false

        // Chỉ kiểm tra manufacturer/model khi service không rõ ràng
        val isAndroidByBrand = if (!hasAndroidService) {
            isAndroidByManufacturerOrModel(device)
        } else true

        return hasAndroidService || isAndroidByBrand
    }
    /**
     * isAndroidTV already includes the manufacturer/model heuristic, so the only new cases come
     * from isAndroidViaDIAL.
     */
    fun shouldTreatAsAndroid(device: ConnectableDevice?): Boolean {
        return isAndroidTV(device) || isAndroidViaDIAL(device) || isAndroidByManufacturerOrModel(device)
    }
    /**
     * Tiers are tested strongest first and the first match wins. A device whose service names
     * contain "google" is HIGH even if its model would also match the MEDIUM keywords. The HIGH
     * list differs from isAndroidTV by adding "android_tv" and "google".
     */
    fun getDetectionConfidence(device: ConnectableDevice?): DetectionConfidence {
        return when {
            device == null -> DetectionConfidence.NONE
            device.connectedServiceNames?.lowercase()?.let { services ->
                listOf("android", "android_tv", "chromecast", "google").any {
                    services.contains(it, ignoreCase = true)
                }
            } == true -> DetectionConfidence.HIGH
            hasStrongAndroidIndicators(device) -> DetectionConfidence.MEDIUM
            isConfirmedAndroidManufacturer(device) -> DetectionConfidence.LOW
            else -> DetectionConfidence.NONE
        }
    }
    fun isDeviceSamsung(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("samsung", ignoreCase = true) ?: false
    }

    /**
     * Unlike the other device-based brand checks, this one reads the manufacturer field rather
     * than connectedServiceNames.
     */
    fun isDeviceSamsung(device: ConnectableDevice?): Boolean {
        val manufacturer = device?.manufacturer?.lowercase()
        return manufacturer?.contains("samsung", ignoreCase = true) ?: false
    }



    fun isSony(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("sony", ignoreCase = true) ?: false
    }

    /**
     * Reads connectedServiceNames, so a device is recognised only when one of its connected
     * services has "sony" in its name.
     */
    fun isSony(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("sony", ignoreCase = true) ?: false
    }

    fun isPhillips(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("philips", ignoreCase = true) ?: false
    }

    fun isPhillips(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("philips", ignoreCase = true) ?: false
    }

    fun isDeviceVizio(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("vizio", ignoreCase = true) ?: false
    }

    fun isDeviceVizio(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("vizio", ignoreCase = true) ?: false
    }

    fun isPanasonic(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("panasonic", ignoreCase = true) ?: false
    }

    fun isPanasonic(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("panasonic", ignoreCase = true) ?: false
    }

    fun isRoku(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("roku", ignoreCase = true) ?: false
    }

    fun isRoku(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("roku", ignoreCase = true) ?: false
    }

    fun isFireTV(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.contains("firetv", ignoreCase = true) ?: false
    }

    fun isFireTV(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.contains("firetv", ignoreCase = true) ?: false
    }

    /**
     * Returns true for any id containing firetv, webos, roku or chromecast. Samsung or plain
     * Android TV ids return false unless they also contain one of these.
     */
    fun isDirectCast(serviceId: String?): Boolean {
        return serviceId?.lowercase()?.let { service ->
            service.contains("firetv", ignoreCase = true) ||
                    service.contains("webos", ignoreCase = true) ||
                    service.contains("roku", ignoreCase = true) ||
                    service.contains("chromecast", ignoreCase = true)
        } ?: false
    }

    fun isDirectCast(device: ConnectableDevice?): Boolean {
        return device?.connectedServiceNames?.lowercase()?.let { services ->
            services.contains("firetv", ignoreCase = true) ||
                    services.contains("webos", ignoreCase = true) ||
                    services.contains("roku", ignoreCase = true) ||
                    services.contains("chromecast", ignoreCase = true)
        } ?: false
    }


    /**
     * Returns true if any one of four independent tests passes: manufacturer, model,
     * TCL-with-keyword, or friendly name.
     */
    fun isAndroidByManufacturerOrModel(device: ConnectableDevice?): Boolean {
        if (device == null) return false

        val manufacturer = device.manufacturer?.lowercase()
        val model = device.modelName?.lowercase()
        val friendlyName = device.friendlyName?.lowercase()

        val androidManufacturers = listOf("nvidia", "xiaomi", "mi", "redmi", "realme", "oneplus")
        val androidModels = listOf("android tv", "android", "google tv", "chromecast", "shield", "mi box", "mi tv", "uniontv")

        // Keywords of two letters or fewer (here only "mi") need word boundaries, so "mi ltd"
        // matches but "amino" does not. Longer keywords are plain substrings, so "xiaomi inc"
        // matches "xiaomi".
        val isAndroidByManufacturer = manufacturer?.let { m ->
            androidManufacturers.any { if (it.length <= 2) Regex("\\b$it\\b").containsMatchIn(m) else m.contains(it) }
        } ?: false

        val isAndroidByModel = model?.let { m ->
            androidModels.any { m.contains(it) }
        } ?: false


        // Friendly names use the same keyword list as models, so a user-named "Bedroom Android"
        // device passes on its name alone.
        val isAndroidByFriendlyName = friendlyName?.let { name ->
            androidModels.any { name.contains(it) }
        } ?: false

        val isTCL = manufacturer?.contains("tcl") ?: false
        // TCL needs a confirming keyword in the model or friendly name. A TCL with model "uniontv
        // 55" passes, but a bare TCL does not. Each ?: false turns a null field into false before
        // the OR.
        val isTCLAndroid = if (isTCL) {

            model?.contains("uniontv") ?: false ||
                    model?.contains("android") ?: false ||
                    model?.contains("google") ?: false ||
                    friendlyName?.contains("uniontv") ?: false ||
                    friendlyName?.contains("android") ?: false ||
                    friendlyName?.contains("google") ?: false
        } else false

        return isAndroidByManufacturer || isAndroidByModel || isTCLAndroid || isAndroidByFriendlyName
    }

    /**
     * Check for DIAL-based Android devices
     */
    fun isAndroidViaDIAL(device: ConnectableDevice?): Boolean {
        if (device == null) return false

        val services = device.services

        if (services.isNullOrEmpty()) return false

        // A service counts as DIAL when its serviceName equals "DIAL" ignoring case, or its
        // runtime class's simple name contains "DIAL", for example a class named DIALService.
        val hasDIALService = services.any { service ->

            service.serviceName.equals("DIAL", ignoreCase = true) ||
                    service.javaClass.simpleName.contains("DIAL", ignoreCase = true)
        }

        // Without a DIAL service the device is rejected, even if its brand fields look Android.
        if (!hasDIALService) return false


        val manufacturer = device.manufacturer?.lowercase()
        val model = device.modelName?.lowercase()
        val friendlyName = device.friendlyName?.lowercase()
        val androidIndicators = listOf("android", "google", "uniontv")

        val hasAndroidIndicator = androidIndicators.any { indicator ->
            model?.contains(indicator, ignoreCase = true) == true ||
                    friendlyName?.contains(indicator, ignoreCase = true) == true
        }

        // Here TCL qualifies only through the model, not the friendly name, and "mi" is a plain
        // substring test.
        val isKnownAndroidBrand = manufacturer?.let { m ->
            m.contains("xiaomi", ignoreCase = true) ||
                    m.contains("mi", ignoreCase = true) ||
                    m.contains("nvidia", ignoreCase = true) ||
                    (m.contains("tcl", ignoreCase = true) &&
                            (model?.contains("uniontv", ignoreCase = true) == true ||
                                    model?.contains("android", ignoreCase = true) == true))
        } ?: false

        return hasAndroidIndicator || isKnownAndroidBrand
    }
    /**
     * Works on a service-type string that may hold a serialized device description, not on a
     * device object.
     */
    fun shouldTreatAsAndroid(serviceType: String?): Boolean {
        if (serviceType.isNullOrBlank()) return false


        val service = serviceType.lowercase()

        // Any string that isAndroidTV accepts returns true before the text matching below.
        if (isAndroidTV(serviceType)) return true


        // Only text starting with "{" and containing a quote is treated as JSON-like. Matching is
        // on exact lowercased key-value pairs with no spaces, so "modelName":"UnionTV" matches,
        // but "modelName": "UnionTV" with a space after the colon does not.
        if (service.startsWith("{") && service.contains("\"")) {

            // Because && binds tighter than ||, inside the dialservice group TCL also needs
            // "uniontv" somewhere in the text, while xiaomi or nvidia need nothing more.
            return service.contains("\"modelname\":\"uniontv\"") ||
                    service.contains("\"modelname\":\"android\"") ||
                    service.contains("\"modelname\":\"google tv\"") ||
                    service.contains("\"friendlyname\":\"android\"") ||
                    service.contains("\"friendlyname\":\"google tv\"") ||
                    service.contains("\"manufacturer\":\"nvidia\"") ||
                    service.contains("\"manufacturer\":\"xiaomi\"") ||
                    (service.contains("dialservice") &&
                            (service.contains("\"manufacturer\":\"tcl\"") && service.contains("uniontv") ||
                             service.contains("\"manufacturer\":\"xiaomi\"") ||
                             service.contains("\"manufacturer\":\"nvidia\"")))
        }

        return false
    }


    /**
     * Ordinal order runs from NONE to HIGH, so values compare by strength, for example MEDIUM >
     * LOW.
     */
    @Keep
    enum class DetectionConfidence {
        NONE, LOW, MEDIUM, HIGH
    }
}
