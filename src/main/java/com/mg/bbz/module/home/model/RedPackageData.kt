package com.mg.bbz.module.home.model

/**
 * 红包返回实体类
 */
data class RedPackageData(
    val granted: Boolean // 是否已领取(true-是,false-否)
)
