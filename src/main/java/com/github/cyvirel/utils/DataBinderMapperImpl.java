package com.github.cyvirel.utils;

/** Data-binding mapper for this module. It has no data-binding layouts, so its tables are empty. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
