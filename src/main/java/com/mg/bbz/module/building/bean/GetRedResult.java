package com.mg.bbz.module.building.bean;

/**
 * Reply of saving a level red packet; the app reads nothing from it.
 */
public class GetRedResult {
}
