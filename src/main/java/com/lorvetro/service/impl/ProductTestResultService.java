/*
 * Pages product test results and streams them out as tab-separated text. The paging methods count
 * the matches first, then add the row offset and page size to the caller's map before loading one
 * page. downLoad returns the reading end of a pipe at once, while a new thread writes rows into
 * the other end through dataExport. The caller must read that stream for the writer to go on.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductTestResult;
import com.lorvetro.mapper.ProductTestResultMapper;
import com.lorvetro.service.IProductTestResultService;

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

@Service("productTestResultService")
public class ProductTestResultService extends BaseServiceInterfaceImpl<ProductTestResult> implements IProductTestResultService {
    @Autowired
    @Qualifier("productTestResultMapper")
    private ProductTestResultMapper productTestResultMapper;
    @Override
    public BaseInterfaceMapper<ProductTestResult> getBaseInterfaceMapper() {
        return productTestResultMapper;
    }

    /**
     * 根据查询条件分页查询
     */
    @Override
    public Page findByQuery(Page page, Map map) {

        // The total is counted before startRowNum and pageSize are added, so the count uses only
        // the filter keys. The caller's map is modified.
        page.setTotal(this.productTestResultMapper.getCount(map));
        map.put("startRowNum", page.getStartRowNum());
        map.put("pageSize", page.getPageSize());
        List<ProductTestResult> list = this.productTestResultMapper.findByQuery(map);
        page.setRows(list);
        return page;
    }

    @Override
    public InputStream downLoad(Map<String, Object> mapBean) {

        // A piped stream has a fixed buffer, so the writer thread blocks whenever it fills until
        // the caller reads.
        PipedInputStream inputStream = new PipedInputStream();
        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        PipedOutputStream finalOutputStream = outputStream;
        // The export runs on its own thread because a single thread writing and reading a pipe can
        // block itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    dataExport(mapBean,finalOutputStream);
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
        // Returned before any data is written; reads block until the writer supplies bytes or
        // closes the pipe.
        return inputStream;
    }

    public void dataExport(Map<String, Object> map, PipedOutputStream outputStream) {

        // Column headings, in the same order as the fields of each row below.
        List<String> columns=new ArrayList<>();
        columns.add("条码");
        columns.add("生产时间");
        columns.add("操作人");
        columns.add("测试项");
        columns.add("测试值");
        columns.add("测试结果");
        columns.add("标准值");
        columns.add("上限值");
        columns.add("下限值");
        columns.add("工序名称");
        columns.add("工作站");
        columns.add("通道");
        columns.add("工单号");
        try {
            // Text is encoded with the platform default charset, one tab-separated line for the
            // header.
            outputStream.write(String.join("\t", columns).getBytes());
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The same filter map is used for the full, unpaged export; an empty result writes only
        // the header.
        List<ProductTestResult> list = this.productTestResultMapper.downLoad(map);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = null;
        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                List row = new ArrayList<>();
                row.add(list.get(i).getBarCode().toString());
                // Dates use yyyy-MM-dd HH:mm:ss, for example 2024-03-15 08:30:00.
                dateStr = formatter.format(list.get(i).getOperDate());
                row.add(dateStr);
                row.add(list.get(i).getCnName().toString());
                row.add(list.get(i).getTiName().toString());
                row.add(list.get(i).getItemData().toString());
                row.add(String.valueOf(list.get(i).getTestResult()));
                row.add(list.get(i).getTiStandard().toString());
                row.add(list.get(i).getTiUpper().toString());
                row.add(list.get(i).getTiLower().toString());
                row.add(list.get(i).getProcedureName().toString());
                row.add(list.get(i).getStationName().toString());
                // Concatenation with "" renders these values as text for String.join.
                row.add(list.get(i).getChannelNo()+"");
                row.add(list.get(i).getBillNo()+"");
                try {
                    outputStream.write(String.join("\t", row).getBytes());
                    outputStream.write("\n".getBytes());
                } catch (IOException e) {
                    // A failed row write ends the export; the thread's catch logs it and closes
                    // the pipe.
                    throw new UncheckedIOException(e);
                }
            }
        }
        try {
            // Closing marks the end of the data for the reader; the later close in the thread's
            // finally block has no further effect.
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 按产品编码分页查询
     */
    @Override
    public Page findByproductCode(Page page, Map<String, Object> map) {
        // Same paging steps as findByQuery, with the count and row queries matched on product
        // code.
        page.setTotal(this.productTestResultMapper.getCountPro(map));
        map.put("startRowNum", page.getStartRowNum());
        map.put("pageSize", page.getPageSize());
        List<ProductTestResult> list = this.productTestResultMapper.findByproductCode(map);
        page.setRows(list);
        return page;
    }
}
