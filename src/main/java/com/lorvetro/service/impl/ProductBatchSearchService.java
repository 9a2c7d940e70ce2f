/*
 * Spring service for product batch searches that adds three paged queries (by product code, by
 * bill number and by batch use) and one unpaged full listing. Each paged query first sets the page
 * total from a count query on the filter map. It then writes the page's start row and size into
 * that same map before fetching the rows, so the caller's map is changed on return.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductBatchSearch;
import com.lorvetro.mapper.ProductBatchSearchMapper;
import com.lorvetro.service.IProductBatchSearchService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productBatchSearchService")
public class ProductBatchSearchService extends BaseServiceInterfaceImpl<ProductBatchSearch> implements IProductBatchSearchService {

    @Autowired
    @Qualifier("productBatchSearchMapper")
    private ProductBatchSearchMapper productBatchSearchMapper;

    public BaseInterfaceMapper<ProductBatchSearch> getBaseInterfaceMapper() {
        return this.productBatchSearchMapper;
    }

    @Override
    public Page findByProductCode(Page page, Map mapBean){

        // The count runs before the paging keys are added, so it sees only the caller's filters
        // and gives the full match total.
        page.setTotal(productBatchSearchMapper.getCountProductCode(mapBean));

        // startRowNum and pageSize are the paging keys passed to the row query, and the other two
        // paged methods use the same names.
        mapBean.put("startRowNum", page.getStartRowNum());
        mapBean.put("pageSize", page.getPageSize());
        List<ProductBatchSearch> list = productBatchSearchMapper.findByProductCode(mapBean);

        page.setRows(list);
        return page;
    }

    @Override
    public Page findByBillNo(Page page, Map<String, Object> mapBean){

        page.setTotal(productBatchSearchMapper.getCountBillNo(mapBean));

        mapBean.put("startRowNum", page.getStartRowNum());
        mapBean.put("pageSize", page.getPageSize());
        List<ProductBatchSearch> list = productBatchSearchMapper.findByBillNo(mapBean);

        page.setRows(list);
        return page;
    }
    @Override
    public List<ProductBatchSearch> findByAll(){

        return productBatchSearchMapper.findByAll();
    }
    @Override
    public Page findByBatchUse(Page page, Map<String, Object> mapBean){

        page.setTotal(productBatchSearchMapper.getCountBatchUse(mapBean));

        mapBean.put("startRowNum", page.getStartRowNum());
        mapBean.put("pageSize", page.getPageSize());
        List<ProductBatchSearch> list = productBatchSearchMapper.findByBatchUse(mapBean);

        page.setRows(list);
        return page;
    }
}
