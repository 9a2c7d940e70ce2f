package com.lorvetro.init;

import com.lorvetro.common.framework.Exception.JobException;
import com.lorvetro.common.framework.config.ConfigHelper;
import com.lorvetro.tools.JobTool;
import com.lorvetro.utils.job.MESUnqualifiedProductsJob;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class InitReve {
    private final static Logger log = LogManager.getLogger(InitReve.class);

    /**
     * Logs success unless job registration failed; productJob logs that failure.
     */
    public void init() {
        if (productJob()) {
            log.info("初始化系统成功！");
        }
    }

    /**
     * The job is registered only when product.job.start equals "true", ignoring case. A missing
     * key or any other value skips it. A JobException is logged and answered with false, so
     * startup continues.
     */
    private boolean productJob() {
        try {
            String flag = ConfigHelper.getValue("product.job.start");
            if (null != flag && flag.equalsIgnoreCase("true")) {
                // The schedule comes from the key "ms.freq.corn", which must be spelled exactly
                // like this in the configuration.
                JobTool.getInstance().addJob("mes", "mESUnqualifiedProductsJob", ConfigHelper.getValue("ms.freq.corn"), MESUnqualifiedProductsJob.class);
                log.info("定时任务初始化成功!");
            }
        } catch (JobException e) {
            log.error("定时任务初始化失败!", e);
            return false;
        }
        return true;
    }


}
