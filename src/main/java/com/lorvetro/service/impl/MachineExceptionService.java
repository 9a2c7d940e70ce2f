/*
 * Spring service for MachineException that overrides save and update to stamp fields before
 * calling the mapper. save keeps a caller-given id or generates one, sets status to "0" and the
 * creation date, and returns the id. update sets status to "1" and the update date. Both change
 * the passed object itself and wrap any failure in DubboProviderException.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.Exception.DubboProviderException;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.common.utils.IDGenerator;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.MachineException;
import com.lorvetro.mapper.MachineExceptionMapper;
import com.lorvetro.service.IMachineExceptionService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 机台异常记录表Service
 */
@Service("machineExceptionService")
public class MachineExceptionService extends BaseServiceInterfaceImpl<MachineException> implements IMachineExceptionService {

    @Autowired
    @Qualifier("machineExceptionMapper")
    private MachineExceptionMapper machineExceptionMapper;

    @Override
    public BaseInterfaceMapper<MachineException> getBaseInterfaceMapper() {
        return this.machineExceptionMapper;
    }

    @Override
    public String save(MachineException machineException) throws DubboProviderException {
        // Read before the try block so that a non-blank id supplied by the caller is the one
        // returned.
        String id = machineException.getId();

        try {
            if (StringUtils.isBlank(machineException.getId())) {
                id = IDGenerator.getID();
                machineException.setId(id);
            }
            // Overwrites any status or creation date the caller set.
            machineException.setStatus("0");
            machineException.setCreateDate(new Date());
            this.machineExceptionMapper.save(machineException);
            return id;
        } catch (Exception e) {
            log.error("MachineExceptionService save ", e);
            // Keeps the original exception as the cause and reuses its message.
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public boolean update(MachineException machineException) throws DubboProviderException {
        try {
            machineException.setStatus("1");
            machineException.setUpdateDate(new Date());
            this.machineExceptionMapper.update(machineException);
            // Returns true whenever the mapper call does not throw, so failure is signalled only
            // by the exception.
            return true;
        } catch (Exception e) {
            log.error("DubboBaseInterfaceImpl update ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }
}
