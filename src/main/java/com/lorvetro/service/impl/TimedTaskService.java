/*
 * Plugs TimedTaskMapper into the inherited base service so TimedTask records get its generic
 * operations; the class adds no methods of its own.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.TimedTask;
import com.lorvetro.mapper.TimedTaskMapper;
import com.lorvetro.service.ITimedTaskService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("timedTaskService")
public class TimedTaskService extends BaseServiceInterfaceImpl<TimedTask> implements ITimedTaskService {

    @Autowired
    @Qualifier("timedTaskMapper")
    private TimedTaskMapper timedTaskMapper;

    /**
     * The base class reaches its mapper only through this method.
     */
    public BaseInterfaceMapper<TimedTask> getBaseInterfaceMapper() {
        return timedTaskMapper;
    }
}
