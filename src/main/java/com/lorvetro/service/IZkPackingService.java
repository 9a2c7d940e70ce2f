/*
 * Declares the ZkPacking service, which adds one list lookup by barcode to the base operations.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ZkPacking;

import java.util.List;

/**
 * 组包信息Service
 *
 */
public interface IZkPackingService extends BaseServiceInterface<ZkPacking>{
    List<ZkPacking> findPackInfoByBar(String barcode);
}
