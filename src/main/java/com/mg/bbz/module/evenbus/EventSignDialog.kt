/*
 * Declares a class with no fields, so an instance carries meaning only through its type.
 */
package com.mg.bbz.module.evenbus

class EventSignDialog
