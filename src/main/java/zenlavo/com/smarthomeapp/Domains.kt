/*
 * Groups the fixed server base addresses the app uses, with one nested object per environment
 * holding SSO, CS, IOT, MQTT and, except Dev, XDVR endpoints, plus a local address, a realm name
 * and a store link at the top level. Staging and STC hold the same values. STC_COLO reuses the STC
 * XDVR host and gives MQTT a wss scheme instead of ssl.
 */
package zenlavo.com.smarthomeapp

object Domains {

    const val LOCAL_ADDRESS = "http://172.31.55.1"
    const val REALM = "zenlavoAndroidApp"
    /**
     * Declared as val rather than const, unlike its neighbours, so it is read through a getter and
     * cannot be used in annotations.
     */
    val appStoreLink =
        "https://play.google.com/store/apps/details?id=com.example.app"

    object Staging {
        const val SSO_STAGING = "https://sso.stc.cloud.example"
        const val CS_STAGING = "https://cyberv1p.stc.cloud.example"
        const val IOT_STAGING = "https://iotcore.stc.cloud.example"
        const val XDVR_STAGING = "https://xdvr.stc.cloud.example:8090"
        const val MQTT_STAGING = "ssl://wss.mqtt.stc.cloud.example:9993"
    }

    object STC {
        const val SSO_STC = "https://sso.stc.cloud.example"
        const val CS_STC = "https://cyberv1p.stc.cloud.example"
        const val IOT_STC = "https://iotcore.stc.cloud.example"
        const val XDVR_STC = "https://xdvr.stc.cloud.example:8090"
        const val MQTT_STC = "ssl://wss.mqtt.stc.cloud.example:9993"
    }

    object STC_COLO {
        const val SSO_STC = "https://sso.dev.colo.us.cloud.example"
        const val CS_STC = "https://cyber.dev.colo.us.cloud.example"
        const val IOT_STC = "https://iot.dev.colo.us.cloud.example"
        const val XDVR_STC = "https://xdvr.stc.cloud.example:8090"
        const val MQTT_STC = "wss://wss.dev.colo.us.cloud.example:443"
    }

    object Dev {
        const val SSO_DEV = "https://sso.dev.cloud.example"
        const val CS_DEV = "https://cyberv1p.dev.cloud.example"
        const val IOT_DEV = "https://iotcore.dev.cloud.example"
        const val MQTT_DEV = "ssl://wss.mqtt.dev.cloud.example:9993"
    }
}
