package com.drarenor.mobile.mobileuibot.mapper.base;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * The base of the program's mappers.
 */
public interface MobileBaseMapper<T> extends BaseMapper<T> {
}
