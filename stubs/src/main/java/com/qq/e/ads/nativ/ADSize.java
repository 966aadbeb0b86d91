// Stand-in for the GDT ad SDK's ADSize (requested width and height; -1 full width, -2 automatic height).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
