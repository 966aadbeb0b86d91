/*
 * Lets implementers flag a special case; it defaults to false.
 */
package com.mg.bbz.module.common.interfaces;

public interface ISpecialCase {
    default boolean isSpecialCase(){
        return false;
    }
}
