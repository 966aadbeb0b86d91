package com.mg.bbz.module.building.bean

/**
 * Reply of saveLevelRedPacket; the mouse screen reads nothing from it, only whether it succeeded.
 */
class GetRedResult
