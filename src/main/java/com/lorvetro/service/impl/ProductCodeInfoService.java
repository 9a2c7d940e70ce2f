/*
 * Spring service that looks up what a product code is linked to. It returns the linked records,
 * each given software and PCBA version strings gathered from its BOM version and every descendant
 * version, plus the bill detail rows. getMaterialVersion walks the version tree recursively and
 * appends into two lists owned by the caller. findProductInfoByCode then joins each list into a
 * "|"-separated string of name_version entries.
 */
package com.lorvetro.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductCodeInfo;
import com.lorvetro.mapper.ProductCodeInfoMapper;
import com.lorvetro.service.IProductCodeInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productCodeInfoService")
public class ProductCodeInfoService extends BaseServiceInterfaceImpl<ProductCodeInfo> implements IProductCodeInfoService {

    @Autowired
    @Qualifier("productCodeInfoMapper")
    private ProductCodeInfoMapper productCodeInfoMapper;


    public BaseInterfaceMapper<ProductCodeInfo> getBaseInterfaceMapper() {
        return this.productCodeInfoMapper;
    }

    /**
     * Returns "barCodeInfo" (the records linked to the code, with joined version strings) and
     * "detailInfo". Any exception is logged and thrown on to the caller.
     */
    @Override
    public Map<String, Object> findProductInfoByCode(String productCode) {

        Map<String, Object> resultMap = Maps.newHashMap();
        try {
            List<ProductCodeInfo> barCodeInfo = productCodeInfoMapper.findProductInfoByCode(productCode);//返回二维码关联的多个MR的信息
            for (ProductCodeInfo p : barCodeInfo) {
                // Fresh lists are made for each record, so versions gathered for one record never
                // carry over into the next.
                List<ProductCodeInfo> softVersion = Lists.newArrayList();
                List<ProductCodeInfo> pcbaVersion = Lists.newArrayList();
                getMaterialVersion(p.getBomVersion(), softVersion, pcbaVersion);

                String softwareVersionInfo = "";
                String pcbaVersionInfo = "";
                //软件版本信息拼接
                for (ProductCodeInfo v : softVersion) {
                    softwareVersionInfo += v.getMaterialName() + "_" + v.getSoftVersion() + "|";
                }
                //pcba版本信息拼接
                for (ProductCodeInfo v : pcbaVersion) {
                    pcbaVersionInfo += v.getMaterialName() + "_" + v.getPcbaVersion() + "|";
                }
                // Drops the trailing "|" left by the loop. For example, entries A_1 and B_2 build
                // "A_1|B_2|" and end as "A_1|B_2". An empty list leaves an empty string.
                if (!softwareVersionInfo.isEmpty()) {
                    softwareVersionInfo = softwareVersionInfo.substring(0, softwareVersionInfo.length() - 1);
                }
                if (!pcbaVersionInfo.isEmpty()) {
                    pcbaVersionInfo = pcbaVersionInfo.substring(0, pcbaVersionInfo.length() - 1);
                }
                p.setSoftwareInfo(softwareVersionInfo);
                // The joined PCBA string overwrites the record's own pcbaVersion field, while the
                // software string goes to softwareInfo.
                p.setPcbaVersion(pcbaVersionInfo);

            }
            List<ProductCodeInfo> detailInfo = productCodeInfoMapper
                    .findDetailInfoByProductCode(productCode);//单据明细信息
            resultMap.put("barCodeInfo", barCodeInfo);
            resultMap.put("detailInfo", detailInfo);
        } catch (Exception e) {
            log.error("ProductCodeInfoService findProductInfoByCode ", e);
            throw e;
        }
        return resultMap;
    }

    /**
     * Collects soft and PCBA version rows for versionId, then recurses into each child version's
     * BOM version, so rows gather depth first with a parent before its children. A null or empty
     * soft or PCBA result adds nothing. The child list is used without a null check, and the walk
     * stops only at versions with no children.
     */
    private void getMaterialVersion(String versionId, List<ProductCodeInfo> softVersion, List<ProductCodeInfo> pcbaVersion) {
        List<ProductCodeInfo> soft = productCodeInfoMapper.findSoftVersion(versionId);
        if (soft != null && soft.size() > 0) {
            softVersion.addAll(soft);
        }
        List<ProductCodeInfo> pcba = productCodeInfoMapper.findPCBAVersion(versionId);
        if (pcba != null && pcba.size() > 0) {
            pcbaVersion.addAll(pcba);
        }
        List<ProductCodeInfo> versions = productCodeInfoMapper.findChildVersion(versionId);
        versions.forEach(vers ->
                getMaterialVersion(vers.getBomVersion(), softVersion, pcbaVersion));
    }


}
