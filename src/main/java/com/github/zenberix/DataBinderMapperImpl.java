package com.github.zenberix;

import com.github.cyvirel.utils.EmptyDataBinderMapper;

/** Data-binding mapper for this module. It has no data-binding layouts, so its tables are empty. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
