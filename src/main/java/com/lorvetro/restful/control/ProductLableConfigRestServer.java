/*
 * Serves product label configuration files stored on the server's file system. Both endpoints
 * first load the record by id through the label-config service and read its stored path.
 * strreplace reads that file line by line as UTF-8 and hands each line containing "@" to the
 * service's replace, together with the product code and procedure name. fileDownload streams the
 * raw file back as an attachment. Look-up failures make strreplace return null and make
 * fileDownload return HTTP error statuses.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.Exception.DubboProviderException;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ProductLableConfig;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductLableConfigService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

@Api(value = "产品标签配置文件上传", description = "产品标签配置文件上传")
@Path(RestPathPrefix.MES + "productLableConfigRestServer")
public class ProductLableConfigRestServer extends BaseRestServerInterfaceImpl<ProductLableConfig> {
    /**
     * Resolves the service by name on each call; the covariant return type lets the endpoints call
     * findById and replace on it.
     */
    @Override
    public IProductLableConfigService getServiceInterface() {
        return (IProductLableConfigService) ServiceBeanContext.getInstance().getBean("productLableConfigService");
    }

    @GET
    @Path("/strreplace")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "产品标签配置配置文件替换", notes = "配置文件替换", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public String strreplace(@ApiParam("当前记录的Id") @QueryParam("id") String id,
                             @ApiParam("产品编码（productCode)") @QueryParam("productCode") String productCode,
                             @ApiParam("工序名称") @QueryParam("procedureName") String procedureName) {
        // Stays null when the file is absent or cannot be opened, or when no line contains "@".
        String result = null;
        String filePath = null;
        try {
            //通过id从数据库获取实体
            ProductLableConfig productLableConfig = getServiceInterface().findById(id);
            // A missing record logs an error and returns null, as a failed look-up does.
            if (productLableConfig == null) {
                log.error("数据传入错误，请检查该记录是否在数据库层被删除");
                return null;
            }
            //将该实体中的存放的路径信息拿出来
            filePath = productLableConfig.getOldPath();
        } catch (DubboProviderException e) {
            // Only DubboProviderException is caught here; other runtime exceptions from the
            // look-up propagate.
            e.printStackTrace();
            return null;
        }
        //生成一个文件对象
        File file = new File(filePath);
        //判断文件是否存在
        if (file.exists()) {
            String encoding = "UTF-8";
            //定义读取流
            InputStreamReader read = null;
            try {
                // Opened as UTF-8 text; a failure to open returns null instead of a partial
                // result.
                read = new InputStreamReader(new FileInputStream(file), encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            BufferedReader bufferedReader = new BufferedReader(read);
            String lineTxt = null;
            try {
                // result is overwritten on each matching line, so with two lines containing "@"
                // only the second line's replacement is returned, although both are logged.
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    if (lineTxt.contains("@")) {
                        result = getServiceInterface().replace(lineTxt, productCode, procedureName);
                        log.info("生成后的字符串为：  " + result);
                    }
                }
            } catch (IOException e) {
                // A read error partway through keeps whatever result the earlier lines produced.
                e.printStackTrace();
            } finally {
                try {
                    // Closing the reader also closes the underlying file stream; this runs both
                    // after a normal end and after a read error.
                    read.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 下载文档
     */
    @GET
    @Path("/fileDownload")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "产品标签配置下载", notes = "配置文件下载", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public Response fileDownload(@ApiParam("id") @QueryParam("id") String id) {
        //在仓库层获取该路径
        String fileName = null;
        ProductLableConfig productLableConfig = null;
        try {
            // A failed look-up maps to a 500 response, and a missing record maps to 404 below.
            productLableConfig = getServiceInterface().findById(id);
        } catch (DubboProviderException e) {
            e.printStackTrace();
            return Response.serverError().build();
        }
        if (productLableConfig == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        String filePath = productLableConfig.getOldPath();
        //生成一个文件对象
        File file = new File(filePath);
        //获取标签配置文件的名字
        fileName = file.getName();
        //将文件以流的形式写入该文件的目的文件中
        StreamingOutput stream = null;
        try {
            stream = new StreamingOutput() {
                // The file is opened while the anonymous object is constructed, so a missing or
                // unreadable file throws here and is caught below as 404 before any response is
                // sent.
                InputStream inputStream = new BufferedInputStream(new FileInputStream(filePath));

                @Override
                public void write(OutputStream os) throws IOException,
                        WebApplicationException {
                    try {
                        // Copies in 1024-byte chunks until read returns -1, and closes the stream
                        // afterwards even if writing fails.
                        byte[] bytes = new byte[1024];
                        int n = inputStream.read(bytes);
                        while (n != -1) {
                            os.write(bytes, 0, n);
                            n = inputStream.read(bytes);
                        }
                    } catch (Exception e) {
                        throw new IOException(e);
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // Only the last path segment is sent as the file name, URL-encoded as UTF-8, while the
        // Content-Type header names GBK as the charset.
        return Response.ok(stream).header("Content-Type",
                "application/octet-stream;charset=GBK").header(
                "Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8)).build();
    }


}
