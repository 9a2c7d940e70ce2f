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

        // The total is counted before the paging keys are added, so it covers all matching rows.
        // The caller's map is modified and the same page object is returned.
        Page pageLoad = page;
        pageLoad.setTotal(this.productTestResultMapper.getCount(map));
        map.put("startRowNum", page.getStartRowNum());
        map.put("pageSize", page.getPageSize());
        List<ProductTestResult> list = null;
        list = this.productTestResultMapper.findByQuery(map);
        pageLoad.setRows(list);
        return pageLoad;
    }

    @Override
    public InputStream downLoad(Map<String, Object> mapBean) {

        // The export writes on a separate thread while the caller reads the returned stream.
        // Reading and writing a pipe on one thread can block forever once its buffer fills. The
        // reader sees end of data when dataExport closes the pipe.
        PipedInputStream inputStream = new PipedInputStream();
        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        PipedOutputStream finalOutputStream = outputStream;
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
        return inputStream;
    }

    /**
     * Writes one tab-separated header line, then one line per row. Each row's column order must
     * match the header. Bytes use the platform default charset.
     */
    public void dataExport(Map<String, Object> map, PipedOutputStream outputStream) {

        List<String> cloumlists=new ArrayList<>();
        cloumlists.add("条码");
        cloumlists.add("生产时间");
        cloumlists.add("操作人");
        cloumlists.add("测试项");
        cloumlists.add("测试值");
        cloumlists.add("测试结果");
        cloumlists.add("标准值");
        cloumlists.add("上限值");
        cloumlists.add("下限值");
        cloumlists.add("工序名称");
        cloumlists.add("工作站");
        cloumlists.add("通道");
        cloumlists.add("工单号");
        try {
            outputStream.write(String.join("\t", cloumlists).getBytes());
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<ProductTestResult> list = null;
        list = this.productTestResultMapper.downLoad(map);
        // A local formatter, because SimpleDateFormat is not thread-safe and this runs on the
        // export thread.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = null;
        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                List list2 = new ArrayList<>();
                list2.add(list.get(i).getBarCode().toString());
                dateStr = formatter.format(list.get(i).getOperDate());
                list2.add(dateStr);
                list2.add(list.get(i).getCnName().toString());
                list2.add(list.get(i).getTiName().toString());
                list2.add(list.get(i).getItemData().toString());
                list2.add(String.valueOf(list.get(i).getTestResult()));
                list2.add(list.get(i).getTiStandard().toString());
                list2.add(list.get(i).getTiUpper().toString());
                list2.add(list.get(i).getTiLower().toString());
                list2.add(list.get(i).getProcedureName().toString());
                list2.add(list.get(i).getStationName().toString());
                // Channel and bill number are concatenated with "", so null becomes "null" instead
                // of throwing. The other fields call toString and need non-null values.
                list2.add(list.get(i).getChannelNo()+"");
                list2.add(list.get(i).getBillNo()+"");
                try {
                    outputStream.write(String.join("\t", list2).getBytes());
                    outputStream.write("\n".getBytes());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        try {
            // Closing marks end of stream for whoever reads the stream returned by downLoad.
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
        Page pageLoad = page;
        // Same paging pattern as findByQuery, counted with getCountPro.
        pageLoad.setTotal(this.productTestResultMapper.getCountPro(map));
        map.put("startRowNum", page.getStartRowNum());
        map.put("pageSize", page.getPageSize());
        List<ProductTestResult> list = new ArrayList<>();
        list = this.productTestResultMapper.findByproductCode(map);
        pageLoad.setRows(list);
        return pageLoad;
    }
}
