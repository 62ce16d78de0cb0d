// Stand-in for HMS Push Kit's RemoteMessage (Huawei's SDK is not served on Maven Central):
// one push message, read from the extras of the delivering Intent.
package com.huawei.hms.push

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle?) {

    /** The message's key/value pairs. */
    val dataOfMap: Map<String, String>
        get() {
            val extras = bundle ?: return emptyMap()
            return extras.keySet().mapNotNull { key -> (extras.get(key) as? String)?.let { key to it } }.toMap()
        }
}
