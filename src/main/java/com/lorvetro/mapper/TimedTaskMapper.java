/*
 * Data access for TimedTask, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.TimedTask;

public interface TimedTaskMapper extends BaseInterfaceMapper<TimedTask> {

}
