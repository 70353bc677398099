package com.zx.box.vm.util

/**
 * The symbol key that the control screen sends to the cloud phone ("107,<key>") and to its helper
 * app once connected. No part of the program hands one over (VM_SYMBOL_KEY_EVENT is never posted), so
 * it stays empty; no key is made up here.
 */
object SymbolKeyUtil {
    var symbolKey: String = ""
}
