/*
 * Event carrying a type, an optional message and an optional Bundle of extras. Each constructor
 * fills only the fields it takes, so an omitted type stays DEFAULT and omitted message or extras
 * stay null.
 */
package com.mg.bbz.common.event

import android.os.Bundle

class MsgEvent {
    var type = Type.DEFAULT

    var message: String? = null

    var extras: Bundle? = null

    constructor()
    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, message: String?) {
        this.type = type
        this.message = message
    }

    constructor(type: Type, message: String?, extras: Bundle?) {
        this.type = type
        this.message = message
        this.extras = extras
    }

    constructor(message: String?) {
        this.message = message
    }

    constructor(message: String?, extras: Bundle?) {
        this.message = message
        this.extras = extras
    }

    enum class Type {
        DEFAULT, CLOSE_DRAWER
    }
}
