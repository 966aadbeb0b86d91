/*
 * Empty class with no fields or methods.
 */
package com.mg.bbz.network;

public class RequestParams {
}
