/*
 * Wraps UnqualifiedProductMapper queries and streams a tab-separated export of unqualified
 * products. Each query method calls one mapper method, logs any exception and returns an empty
 * list or 0 instead of throwing, so callers cannot tell a failure from an empty result. downLoad
 * starts a background thread that runs dataExport into a pipe and returns the reading end at once.
 * dataExport writes a header line and one line per record, then closes the pipe to end the stream.
 */
package com.lorvetro.service.impl;

import com.google.common.collect.Lists;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.UnqualifiedProduct;
import com.lorvetro.mapper.UnqualifiedProductMapper;
import com.lorvetro.service.IUnqualifiedProductService;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("unqualifiedProductService")
public class UnqualifiedProductService extends BaseServiceInterfaceImpl<UnqualifiedProduct> implements IUnqualifiedProductService {

    @Autowired
    @Qualifier("unqualifiedProductMapper")
    private UnqualifiedProductMapper unqualifiedProductMapper;
    public BaseInterfaceMapper<UnqualifiedProduct> getBaseInterfaceMapper(){
        return unqualifiedProductMapper;
    }

    @Override
    public List<UnqualifiedProduct> countUnqualifiedProducts(Map<String, Object> query) {
        // This empty list is what comes back if the mapper throws.
        List<UnqualifiedProduct> result = Lists.newArrayList();
        try{
            result = unqualifiedProductMapper.countUnqualifiedProducts(query);
        }catch (Exception e){
            log.error("", e);
        }
        return result;
    }

    @Override
    public List<UnqualifiedProduct> getUnqualifiedProducts() {
        List<UnqualifiedProduct> result = Lists.newArrayList();
        try{
            result = unqualifiedProductMapper.getUnqualifiedProducts();
        }catch (Exception e){
            log.error("", e);
        }
        return result;
    }

    @Override
    public List<UnqualifiedProduct> checkProductStatus(Map<String, Object> query) {
        List<UnqualifiedProduct> result = Lists.newArrayList();
        try{
            result = unqualifiedProductMapper.checkProductStatus(query);
        }catch (Exception e){
            log.error("", e);
        }
        return result;
    }

    @Override
    public Integer findMaxWorkProcedureId() {
        // If the mapper returns null, unboxing it throws inside the try, so that case is also
        // logged and reported as 0; the other int-returning methods here behave the same way.
        int result = 0;
        try{
            result = unqualifiedProductMapper.findMaxWorkProcedureId();
        }catch (Exception e){
            log.error("", e);
        }
        return result;
    }
    
    @Override
    public List<UnqualifiedProduct> getZkProductBypro(Map<String,Object> map) {
        List<UnqualifiedProduct> listResults = Lists.newArrayList();
        try {
            listResults=unqualifiedProductMapper.getZkProductBypro(map);
        } catch (Exception e) {
            log.error("UnqualifiedProductService getZkProductBypro ",e);
        }
		return listResults;
    }
    @Override
    public Integer getWpdIdEnd() {
        int wpdIdEnd = 0;
        try {
            wpdIdEnd = unqualifiedProductMapper.getWpdIdEnd();
        } catch (Exception e) {
            log.error("UnqualifiedProductService getWpdIdEnd ",e);
        }
		return wpdIdEnd;
    }
    
    @Override
    public List<UnqualifiedProduct> getZkProductById(Map<String,Object> map) {
        List<UnqualifiedProduct> listResults = Lists.newArrayList();
        try {
            listResults=unqualifiedProductMapper.getZkProductById(map);
        } catch (Exception e) {
            log.error("UnqualifiedProductService getZkProductById ",e);
        }
		return listResults;
    }

    @Override
    public List<UnqualifiedProduct> findZkUnqualifiedProducts() {
        List<UnqualifiedProduct> resultList = Lists.newArrayList();
        try {
            resultList=unqualifiedProductMapper.findZkUnqualifiedProducts();
        } catch (Exception e) {
            log.error("UnqualifiedProductService getZkSelectIds",e);
        }
		return resultList;
    }

    @Override
    public Integer findZkUnqualifiedProductStatus(Map<String, Object> map) {
        int result=0;
        try {
            result=unqualifiedProductMapper.findZkUnqualifiedProductStatus(map);
        } catch (Exception e) {
            log.error("UnqualifiedProductService :getResult ",e);
        }
		return result;
    }
    @Override
    public InputStream downLoad(Map<String, Object> mapBean) {
        // The pipe links the export thread, which writes, to whoever reads the returned stream.
        // Reading and writing must happen on different threads, since a full pipe buffer blocks
        // the writer until the reader drains it.
        PipedInputStream inputStream = new PipedInputStream();
        PipedOutputStream outputStream = null;
        try {
            outputStream = new PipedOutputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

         // The export is written by a separate thread while the caller reads the piped stream
         PipedOutputStream finalOutputStream = outputStream;
         // Exceptions from dataExport are only logged on this thread and never reach the caller of
         // downLoad.
         new Thread(new Runnable() {
                     @Override
                  public void run() {
                         try {
                        	 dataExport(mapBean, finalOutputStream);
                         } catch (Exception e) {
                             log.error("导出数据失败!", e);
                          }
                      }
                 }).start();

        // Returned before any data is written, so the reader blocks until the thread produces
        // bytes.
        return inputStream;
    }
    /**
     * The header column order must match the order in which values are added to each row below.
     */
    public void dataExport(Map<String, Object> map, PipedOutputStream outputStream){
    	List<String> columns = new ArrayList<>();
    	columns.add("产品条码");
		columns.add("产品名称");

		columns.add("工单号");
		columns.add("工序名称");
		columns.add("不良代码名称");
		columns.add("当前状态");
		columns.add("录入方式");

        columns.add("创建时间");
        columns.add("更新时间");

        try {
			// getBytes uses the platform default charset, so readers must decode with the same
			// charset for the column titles to come out right.
			outputStream.write(String.join("\t", columns).getBytes());
			outputStream.write("\n".getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Runs on the export thread with the same query map that was passed to downLoad.
		List<UnqualifiedProduct> list = unqualifiedProductMapper.downLoad(map);

    	// SimpleDateFormat is not thread-safe, so a new one is created per call rather than
    	// shared.
    	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
        String createDateStr = null;
        String updateDateStr = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Concatenating with "" turns a null field into the text "null".
                List row = new ArrayList();
                row.add(list.get(i).getProductBarCode() + "");
                row.add(list.get(i).getProductName() + "");
                row.add(list.get(i).getWorkBillNo() + "");
                row.add(list.get(i).getProcedureName() + "");
                row.add(list.get(i).getUnqualifiedCodeName() + "");
                row.add(list.get(i).getIsPass() + "");
                row.add(list.get(i).getIsAuto() + "");
                // Missing dates become empty cells, so every row keeps nine columns.
                if(list.get(i).getCreateDate()!=null){
                    createDateStr = formatter.format(list.get(i).getCreateDate());
                }else{
                    createDateStr = "";
                }
                if(list.get(i).getUpdateDate()!=null){
                    updateDateStr = formatter.format(list.get(i).getUpdateDate());
                }else{
                    updateDateStr = "";
                }
                row.add(createDateStr);
                row.add(updateDateStr);

                try {
                    outputStream.write(String.join("\t", row).getBytes());
                    outputStream.write("\n".getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Closing the writing end is what lets the reader see end-of-stream; an empty list
            // still yields the header line before this point.
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }



}
