/*
 * Empty public class with no fields, methods or constructors.
 */
package com.mg.phonecall;

public class DataBindingInfo {
}
