/*
 * Registers cron-triggered Quartz jobs on the default scheduler that StdSchedulerFactory returns,
 * which is the same scheduler for every call in the process. Each addJob builds a job and a
 * trigger under the same name and group, and then starts the scheduler.
 */
package com.lorvetro.tools;

import com.lorvetro.common.framework.Exception.JobException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Schedules jobs on the one Quartz scheduler of the process.
 */
public final class JobTool {

    private static final Logger log = LogManager.getLogger(JobTool.class);

    private static final JobTool INSTANCE = new JobTool();

    private JobTool() {
    }

    public static JobTool getInstance() {
        return INSTANCE;
    }

    /**
     * Runs jobClass in group under name on the cron expression, starting the scheduler if needed.
     */
    public void addJob(String group, String name, String cron, Class<? extends Job> jobClass) throws JobException {
        try {
            Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
            // The job and its trigger share the identity name and group. Scheduling a name that
            // already exists in the group throws ObjectAlreadyExistsException, which is a
            // SchedulerException, and it surfaces here as JobException.
            scheduler.scheduleJob(JobBuilder.newJob(jobClass).withIdentity(name, group).build(),
                    TriggerBuilder.newTrigger().withIdentity(name, group)
                            .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build());
            // The scheduler is started only after the first job is added, and every later
            // registration calls start on that same scheduler again.
            scheduler.start();
            log.info("定时任务 " + group + "." + name + " 已注册: " + cron);
        } catch (SchedulerException | RuntimeException e) {
            throw new JobException("定时任务注册失败: " + name, e);
        }
    }
}
