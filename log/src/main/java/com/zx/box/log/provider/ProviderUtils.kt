package com.zx.box.log.provider

/** A part of the app whose logcat lines the log task gathers, by their tag. */
interface LogProvider {
    val tag: String
}

/**
 * The log providers of the app's parts, one instance a class: the main screen hands them in, the
 * log task gathers the lines of each one's tag.
 */
object ProviderUtils {

    private val providers = LinkedHashMap<Class<out LogProvider>, LogProvider>()

    /** Creates the provider of this class once; later calls keep the first one. */
    @Synchronized
    fun dealProviders(clazz: Class<out LogProvider>) {
        if (!providers.containsKey(clazz)) {
            providers[clazz] = clazz.getDeclaredConstructor().newInstance()
        }
    }

    /** The tags of the providers handed in so far, in that order. */
    @Synchronized
    fun tags(): Array<String> = providers.values.map { it.tag }.toTypedArray()
}
