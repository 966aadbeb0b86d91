// Stand-in for the erongdu wireless network library, which isn't served: callers import ApiException from this package too; it is the same class.
package com.erongdu.wireless.network.exception.Exception

typealias ApiException = com.erongdu.wireless.network.exception.ApiException
