package com.mg.bbz.utils.statistics

/**
 * Data of the analytics upload's reply; the caller reads only the envelope's message.
 */
class BuryingPointRec
