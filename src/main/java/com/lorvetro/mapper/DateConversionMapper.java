/*
 * Data access for DateConversion; findByName takes an example object and returns a single record.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.DateConversion;

public interface DateConversionMapper extends BaseInterfaceMapper<DateConversion> {
    DateConversion findByName(DateConversion dateConversion);
}
