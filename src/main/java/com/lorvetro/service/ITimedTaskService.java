package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.TimedTask;

/**
 * 定时任务表Service
 *
 */
public interface ITimedTaskService extends BaseServiceInterface<TimedTask>{
}
