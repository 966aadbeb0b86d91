package com.mg.bbz.utils.statistics

/**
 * Body of the analytics upload (/api/burying); unset fields are sent as null.
 */
class BuryingPointSub {
    var point_type: String? = null
    var user_id: String? = null
    var is_first_load: String? = null
    var resume_from_back: String? = null
    var type: String? = null
    var banner_id: String? = null
    var ad_zone_id: String? = null
    var activity_id: String? = null
}
