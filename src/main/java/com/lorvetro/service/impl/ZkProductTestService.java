/*
 * Serves product test results as a paged list and as a tab-separated export of all matching
 * results. findByProductId fills the page with a total from getTestInfoCount and rows from the
 * mapper's findByProductId. downLoad starts a thread that runs dataExport into a pipe and returns
 * the pipe's reading end, so the caller reads the file while it is being written.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ZkProTestResult;
import com.lorvetro.mapper.ZkProductTestMapper;
import com.lorvetro.service.IZkProductTestService;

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

@Service("zkProductTestService")
public class ZkProductTestService extends BaseServiceInterfaceImpl<ZkProTestResult> implements IZkProductTestService {

    @Autowired
    @Qualifier("zkProductTestMapper")
    private ZkProductTestMapper zkProductTestMapper;

    @Override
    public BaseInterfaceMapper<ZkProTestResult> getBaseInterfaceMapper() {
        return zkProductTestMapper;
    }

    @Override
    public Page findByProductId(Page page, Map map) {
        try {
            // The total is counted before startRowNum and pageSize are put into the caller's map.
            // The count query therefore sees the map without them, while the row query sees it
            // with both paging keys.
            page.setTotal(zkProductTestMapper.getTestInfoCount(map));
            map.put("startRowNum",page.getStartRowNum());
            map.put("pageSize",page.getPageSize());
            List<ZkProTestResult> zkResultList = zkProductTestMapper.findByProductId(map) ;
            page.setRows(zkResultList);
        }catch (Exception e){
            log.error("ZkProductTestService findByProductId ", e);
            throw e;
        }
        return page;
    }

    @Override
    public InputStream downLoad(final Map<String, Object> mapBean) {
        // The caller must read from another thread, because the pipe buffer is bounded and
        // dataExport blocks on write once it fills, until the reader drains it.
        final PipedInputStream inputStream = new PipedInputStream();
        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        final PipedOutputStream finalOutputStream = outputStream;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // mapBean is final so the anonymous Runnable can capture it. Any exception
                    // from dataExport is logged and the stream is then closed, so the reader gets
                    // end of stream.
                    dataExport(mapBean, finalOutputStream);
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
     * Writes a header of fifteen tab-separated names, then one line per result with values in the
     * same order, each ending in a newline. An empty result leaves only the header line.
     */
    public void dataExport(Map<String, Object> query ,PipedOutputStream outputStream) {
        List<String> columns = new ArrayList();
        columns.add("工作站");
        columns.add("条码");
        columns.add("批次");
        columns.add("操作人");
        columns.add("工序类型");
        columns.add("生产时间");
        columns.add("通道");
        columns.add("工序结果");
        columns.add("测试值");
        columns.add("测试项");
        columns.add("测试结果");
        columns.add("标准值");
        columns.add("上限值");
        columns.add("下限值");
        columns.add("单位");
        try {
            // A failure writing the header is printed, and the rows are still attempted.
            outputStream.write(String.join("\t", columns).getBytes());
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<ZkProTestResult> list = zkProductTestMapper.downLoad(query);
        // The formatter is local, so concurrent exports never share one instance; createTime is
        // written in yyyy-MM-dd HH:mm:ss form.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                List row = new ArrayList();
                row.add(list.get(i).getmName());
                row.add(list.get(i).getPreLabel());
                row.add(list.get(i).getPreBatch());
                row.add(list.get(i).getUserName());
                row.add(list.get(i).getPreType());
                dateStr = formatter.format(list.get(i).getCreateTime());
                row.add(dateStr);
                // The channel is converted with String.valueOf so the row joins as text like the
                // other columns.
                row.add(String.valueOf(list.get(i).getPreChannel()));
                row.add(list.get(i).getPreResult());
                row.add(list.get(i).getPriData());
                row.add(list.get(i).getTiName());
                row.add(list.get(i).getPriResult());
                row.add(list.get(i).getTiStandard());
                row.add(list.get(i).getTiUpper());
                row.add(list.get(i).getTiLower());
                row.add(list.get(i).getTiUnit());
                try {
                    outputStream.write(String.join("\t", row).getBytes());
                    outputStream.write("\n".getBytes());
                        } catch (IOException e) {
                    // Row write failures are rethrown unchecked, which ends the export; the catch
                    // in run logs them and closes the pipe.
                    throw new UncheckedIOException(e);
                }
            }
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
