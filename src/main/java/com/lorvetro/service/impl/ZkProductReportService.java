/*
 * Builds a daily production report as a paged view and as a tab-separated export. Both paths first
 * load rows with findByDate and turn them into a parenthesised OR condition. That condition goes
 * under sql, and the rows themselves go under pairs, both in the caller's map. A second query then
 * runs, and each resulting row gets its not-passed count from getNotPassCount. For the export,
 * dataExport runs on a new thread and writes into a pipe; downLoad returns the pipe's reading end
 * at once. The caller's map is changed in place, so the keys added here stay after the call.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ZkProductReport;
import com.lorvetro.mapper.ZkProductReportMapper;
import com.lorvetro.service.IZkProductReportService;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("zkProductReportService")
public class ZkProductReportService extends BaseServiceInterfaceImpl<ZkProductReport> implements IZkProductReportService{

    /**
     * Chosen by bean name, so a second ZkProductReportMapper bean would not make injection
     * ambiguous.
     */
    @Autowired
    @Qualifier("zkProductReportMapper")
    private ZkProductReportMapper zkProductReportMapper;

    @Override
    public BaseInterfaceMapper<ZkProductReport> getBaseInterfaceMapper() {
        return zkProductReportMapper;
    }

    /**
     * 获数据总数
     * @param map
     * @return
     */
    public Integer getSelectCount(Map map) {
        // Counts report rows. findByDate gives plId/dmBatch pairs, each pair becomes one (pl_id
        // and wpd_batch) group joined by or, and getCount runs with that condition. For two pairs,
        // sql is ((pl_id = #{pairs[0].plId} and wpd_batch = #{pairs[0].dmBatch} ) or(pl_id =
        // #{pairs[1].plId} and wpd_batch = #{pairs[1].dmBatch} )).
        int counts;
        try {
            List<ZkProductReport> productReports = zkProductReportMapper.findByDate(map);
            String sql = "(";
            for (int k = 0; k < productReports.size(); k++) {
                // Every group but the last gets a trailing or, so the string never ends in a
                // dangling operator.
                if (k!=productReports.size()-1){
                    sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} ) or";
                }else{
                    sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} )";
                }
            }
            // With no pairs the text would be the empty group (), so 1 = 0 fills it with a
            // condition no row satisfies.
            sql = sql + (productReports.isEmpty() ? "1 = 0)" : ")");
            map.put("sql" , sql);
            // The placeholders refer to pairs[k] by index, so the list stored here must be the
            // same list, in the same order, that built sql.
            map.put("pairs", productReports);
            counts = zkProductReportMapper.getCount(map);
        }catch (Exception e){
            log.error("ZkProductReportService getSelectCount ", e);
            // Logs and rethrows the same exception. Java allows this without a throws clause
            // because the try block throws only unchecked exceptions.
            throw e;
        }
        return counts;
    }


    @Override
    public Page findProductDailyInfo(Page page, Map map) {
        try {
            // The total is taken before startRowNum and pageSize are added, so the count query
            // sees the map without paging keys. getSelectCount also leaves sql and pairs in the
            // map, which the lines below overwrite.
            page.setTotal(getSelectCount(map));
            map.put("startRowNum",page.getStartRowNum());
            map.put("pageSize",page.getPageSize());
            // findByDate runs again, now with the paging keys present in the map, and its rows
            // rebuild the same kind of condition as getSelectCount.
            List<ZkProductReport> productReports = zkProductReportMapper.findByDate(map);
            String sql = "(";
            for (int k = 0; k < productReports.size(); k++) {
                if (k!=productReports.size()-1){
                    sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} ) or";
                }else{
                    sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} )";
                }
            }
            sql = sql + (productReports.isEmpty() ? "1 = 0)" : ")");
            map.put("sql" , sql);
            map.put("pairs", productReports);
            // Fetches the rows placed in the page, with the map now holding sql, pairs,
            // startRowNum and pageSize.
            List<ZkProductReport> productReportList= zkProductReportMapper.findByString(map);
            // Makes one getNotPassCount call per row, keyed by that row's plId, wpId and wpdBatch.
            for (int i = 0; i < productReportList.size(); i++) {
                Map query = new HashMap();
                query.put("plId",productReportList.get(i).getPlId());
                query.put("wpId",productReportList.get(i).getWpId());
                query.put("wpdBatch",productReportList.get(i).getWpdBatch());
                int notPassCount = zkProductReportMapper.getNotPassCount(query);
                //不合格数
                productReportList.get(i).setCountNoPass(notPassCount);
                // The production total is count plus the not-passed count, e.g. count 8 and
                // notPassCount 2 give 10. A null count leaves the total equal to notPassCount.
                if(null!= productReportList.get(i).getCount()){
                    //生产总数
                    productReportList.get(i).setProductCount(notPassCount+productReportList.get(i).getCount());
                }else{
                    //生产总数
                    productReportList.get(i).setProductCount(notPassCount);
                }
            }
            page.setRows(productReportList);
        }catch (Exception e){
            log.error("ZkProductReportService findProductDailyInfo ", e);
            throw e;
        }
        return page;
    }

    @Override
    public List<ZkProductReport> getNotPassInfo(Map map) {
        List<ZkProductReport> result;
        try{
            result = zkProductReportMapper.getNotPassInfo(map);
        }catch (Exception e){
            log.error("ZkProductReportService getNotPassInfo ", e);
            throw e;
        }
        return result;
    }

    @Override
    public InputStream downLoad(Map<String, Object> query) {
        // The reading end is returned immediately while a new thread fills the writing end, so the
        // caller must read from a different thread than the writer. The pipe's buffer is bounded,
        // and the writer blocks when it is full until the reader drains it.
        final PipedInputStream inputStream = new PipedInputStream();
        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        final PipedOutputStream finalOutputStream = outputStream;
        // Failures inside dataExport are only logged, and the pipe is then closed, so the reader
        // sees end of stream rather than an exception.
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
     * Writes one tab-separated header line, then one line per report row in the same column order,
     * each ending in a newline. getBytes uses the platform default charset, so the reader must
     * decode with the same one.
     */
    public void dataExport(Map<String, Object> map, PipedOutputStream outputStream) {
        List<String> columns = new ArrayList<>();
        columns.add("产品");
        columns.add("工单号");
        columns.add("工序");
        columns.add("产品型号");
        columns.add("生产总数");
        columns.add("合格数");
        columns.add("不合格数");
        columns.add("开始时间");
        try {
            // An IOException on the header is printed and the export continues with the rows.
            outputStream.write(String.join("\t", columns).getBytes());
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Builds the condition the same way as getSelectCount, then reads the row set with the
        // mapper's downLoad query.
        List<ZkProductReport> productReports = zkProductReportMapper.findByDate(map);
        String sql = "(";
        for (int k = 0; k < productReports.size(); k++) {
            if (k!=productReports.size()-1){
                sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} ) or";
            }else{
                sql = sql + "(pl_id = #{pairs["+k+"].plId} and wpd_batch = #{pairs["+k+"].dmBatch} )";
            }
        }
        sql = sql + (productReports.isEmpty() ? "1 = 0)" : ")");
        map.put("sql" , sql);
        map.put("pairs", productReports);
        List<ZkProductReport> productReportList= zkProductReportMapper.downLoad(map);
        for (int i = 0; i < productReportList.size(); i++) {
            Map query = new HashMap();
            query.put("plId",productReportList.get(i).getPlId());
            query.put("wpId",productReportList.get(i).getWpId());
            query.put("wpdBatch",productReportList.get(i).getWpdBatch());
            int notPassCount = zkProductReportMapper.getNotPassCount(query);
            //不合格数
            productReportList.get(i).setCountNoPass(notPassCount);
            if(null!= productReportList.get(i).getCount()){
                //生产总数
                productReportList.get(i).setProductCount(notPassCount+productReportList.get(i).getCount());
            }else{
                //生产总数
                productReportList.get(i).setProductCount(notPassCount);
            }
        }

        // The formatter is a local variable, so each export thread has its own instance.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = null;
        for (int j = 0; j < productReportList.size(); j++) {
            List list = new ArrayList();
            list.add(productReportList.get(j).getPlName());
            list.add(productReportList.get(j).getWpdBatch());
            list.add(productReportList.get(j).getWpName());
            list.add(productReportList.get(j).getPlClientNumber());
            // Counts become text by concatenation with an empty string, so a null count is written
            // as null.
            list.add(productReportList.get(j).getProductCount() + "");
            list.add(productReportList.get(j).getCount() + "");
            list.add(productReportList.get(j).getCountNoPass() + "");
            dateStr = formatter.format(productReportList.get(j).getCreateTime());
            list.add(dateStr);
            try {
                outputStream.write(String.join("\t", list).getBytes());
                outputStream.write("\n".getBytes());
            } catch (IOException e) {
                // A failed row write is rethrown unchecked; this stops the export and reaches the
                // catch in run.
                throw new UncheckedIOException(e);
            }
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
