/*
 * Spring service for daily production records per bill and procedure, offering a paged listing, a
 * lookup of failing items and a tab-separated export streamed through a pipe. The listing and the
 * export both fetch rows first. Then, for each row, they put its billId and procedureId into the
 * shared query map and store the mapper's not-pass count on the row as a string. downLoad returns
 * the read end of a pipe at once, while a background thread runs dataExport to fill the write end.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductDailyInfo;
import com.lorvetro.mapper.ProductDailyInfoMapper;
import com.lorvetro.service.IProductDailyInfoService;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productDailyInfoService")
public class ProductDailyInfoService extends BaseServiceInterfaceImpl<ProductDailyInfo> implements IProductDailyInfoService {

    @Autowired
    @Qualifier("productDailyInfoMapper")
    private ProductDailyInfoMapper productDailyInfoMapper;


    public BaseInterfaceMapper<ProductDailyInfo> getBaseInterfaceMapper() {
        return this.productDailyInfoMapper;
    }


    /**
     * Fills the given page in place. An exception is logged and thrown on to the caller.
     */
    @Override
    public Page findProductDailyInfo(Page page, Map<String, Object> query) {
        try {
            page.setTotal(productDailyInfoMapper.getCount(query));

            // The paging keys go in after the count. On return, the caller's map keeps these keys
            // and the last row's billId and procedureId.
            query.put("startRowNum", page.getStartRowNum());
            query.put("pageSize", page.getPageSize());
            List<ProductDailyInfo> productDailyInfos = productDailyInfoMapper.findProductDailyInfo(query);
            for (ProductDailyInfo productDailyInfo : productDailyInfos) {
                query.put("billId", productDailyInfo.getBillId());
                query.put("procedureId", productDailyInfo.getProcedureId());
                // This runs one extra count query per row on the page, reusing the same map with
                // the row's keys overwritten each time.
                productDailyInfo.setNotPass(String.valueOf(productDailyInfoMapper.getNotPass(query).intValue()));
            }
            page.setRows(productDailyInfos);
        } catch (Exception e) {
            log.error("ProductDailyInfoService findProductDailyInfo ", e);
            throw e;
        }
        return page;
    }

    @Override
    public List<ProductDailyInfo> getNotPassInfo(Map<String, Object> query) {
        List<ProductDailyInfo> result;
        try {
            result = productDailyInfoMapper.getNotPassInfo(query);
        } catch (Exception e) {
            log.error("ProductDailyInfoService getNotPassInfo", e);
            throw e;
        }
        return result;
    }

    @Override
    public InputStream downLoad(final Map<String, Object> query) {
        // A PipedInputStream has a bounded buffer, so the writer thread blocks when the buffer is
        // full until the caller reads. The caller must consume the stream, or the thread stays
        // blocked.
        PipedInputStream inputStream = new PipedInputStream();

        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }


        final PipedOutputStream finalOutputStream = outputStream;
        // A new thread is started for each call. Any exception from dataExport is logged here and
        // never reaches the caller, who sees only the stream ending early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    dataExport(query, finalOutputStream);
                } catch (Exception e) {
                    log.error("导出数据失败!", e);
                } finally {
                    // The reader sees the end of the data only once the pipe is closed.
                    try {
                        finalOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }).start();
        return inputStream;
    }

    /**
     * Writes one header line and then one line per record. Columns are separated by tabs, lines
     * end with "\n", and text is encoded in the platform default charset by getBytes(). A failed
     * row write is rethrown as UncheckedIOException.
     */
    public void dataExport(Map<String, Object> query, PipedOutputStream outputStream) {

        List<String> columns = new ArrayList<String>();
        columns.add("工单号");
        columns.add("产品");
        columns.add("工序");
        columns.add("BOM版本");
        columns.add("生产总数");
        columns.add("合格数");
        columns.add("不合格数");

        columns.add("开始时间");

        try {
            // A failed header write is only printed, and the rows are still attempted.
            outputStream.write(String.join("\t", columns).getBytes());
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Uses the same per-row not-pass lookup as the paged listing, here over every exported
        // row, and changes the caller's query map.
        List<ProductDailyInfo> productDailyInfos = productDailyInfoMapper.downLoad(query);
        for (ProductDailyInfo productDailyInfo : productDailyInfos) {
            query.put("billId", productDailyInfo.getBillId());
            query.put("procedureId", productDailyInfo.getProcedureId());
            //每个工序的缺陷数量（未合格）
            productDailyInfo.setNotPass(String.valueOf(productDailyInfoMapper.getNotPass(query).intValue()));
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = null;
        if (productDailyInfos.size() > 0) {
            for (int i = 0; i < productDailyInfos.size(); i++) {
                List list = new ArrayList();
                list.add(productDailyInfos.get(i).getBillNo());
                list.add(productDailyInfos.get(i).getProductName());
                list.add(productDailyInfos.get(i).getProcedureName());
                // An apostrophe is put before the BOM version; for example, 01.10 is written as
                // '01.10.
                list.add("'" + productDailyInfos.get(i).getBomVersion());
                list.add(String.valueOf(productDailyInfos.get(i).getProductCount()));
                list.add(productDailyInfos.get(i).getAllPass());
                list.add(productDailyInfos.get(i).getNotPass());
                // getBillDate must be non-null here, because format rejects a null date.
                dateStr = formatter.format(productDailyInfos.get(i).getBillDate());
                list.add(dateStr);
                try {//只负责写数据
                    outputStream.write(String.join("\t", list).getBytes());
                    outputStream.write("\n".getBytes());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            try {
                // Both branches close the stream, so with no rows the reader gets only the header
                // line and then the end of the data.
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
