// Stand-in for the erongdu wireless network library, which isn't served: the paging state a list controller holds (no member of it is called).
package com.erongdu.wireless.network.entity;

public class PageMo {
}
