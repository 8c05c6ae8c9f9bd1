/*
 * Plain serializable holder; both fields stay null until something sets them.
 */
package com.xx.afaf.model

import java.io.Serializable

/** One playable stream of an adaptation set: its address and the quality name shown to the user. */
class Representation : Serializable {
    var url: String? = null
    var qualityLabel: String? = null
}
