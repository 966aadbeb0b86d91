/*
 * Carries a message, an optional title and a Type tag as an event payload; AppUpdateCtrl posts one
 * on the "update_app" LiveEventBus channel. Each constructor sets only the fields it takes, and
 * the rest keep null text and Type.DEFAULT.
 */
package com.mg.phonecall.event

class MessageEvent {
    var message: String? = null
    var eventType: Type = Type.DEFAULT
    var title: String? = null

    enum class Type {
        DEFAULT, UPDATE_APP
    }

    constructor() {}
    constructor(type: Type) {
        eventType = type
    }

    constructor(message: String?) {
        this.message = message
    }

    constructor(type: Type, message: String?) {
        eventType = type
        this.message = message
    }

    constructor(message: String?, title: String?) {
        this.message = message
        this.title = title
    }

    constructor(type: Type, message: String?, title: String?) {
        eventType = type
        this.message = message
        this.title = title
    }
}
