/*
 * Declares the shared JAX-RS contract that each resource class in this package implements for one
 * entity type. It gives every resource the same read, paged-query, condition-query, create, update
 * and delete endpoints beneath that resource's own class-level path. Requests and responses are
 * JSON. Most results are wrapped in JsonViewObject, while the paged query takes a Page carrying
 * filter conditions and paging values and returns a Page. The HTTP method, path and media-type
 * annotations here apply to an implementing method as long as that method carries no JAX-RS
 * annotations of its own. Deletion is a GET that takes the ids as one comma-separated query value,
 * for example /deleting?ids=1,2.
 */
package com.lorvetro.restful;

import com.lorvetro.common.framework.domain.TrackableEntity;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api(value = "RESTful服务基础接口", description = "RESTful服务基础接口")
public interface BaseRestServerInterface<Entity extends TrackableEntity> {
    /**
     * 查询所有记录
     */
    @ApiOperation(value = "查询所有记录", notes = "查询所有记录", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    @GET
    @Path("/byAll")
    @Produces(MediaType.APPLICATION_JSON)
    JsonViewObject getAll();
    
    /**
     * 根据条件分页查询记录
     */
    @ApiOperation(value = "根据条件分页查询记录", notes = "根据条件分页查询记录", response = Page.class, produces = MediaType.APPLICATION_JSON, consumes = MediaType.APPLICATION_JSON)
    @POST
    @Path("/byPage")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Page getPage(@ApiParam(value = "查询条件和分页参数", required = true, defaultValue = "", example = "{\"pageSize\": 10, \"pageNum\": 1}") Page page);
    
    /**
     * 根据条件查询记录
     */
    @ApiOperation(value = "根据条件查询记录", notes = "根据条件查询记录", response = JsonViewObject.class, consumes = MediaType.APPLICATION_JSON)
    @POST
    @Path("/byCondition")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    JsonViewObject getByWhere(@ApiParam(value = "查询条件", required = true) Map<String, Object> condition);
    
    /**
     * 根据id查询记录
     */
    @ApiOperation(value = "根据id查询记录", notes = "根据id查询记录", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    JsonViewObject getById(@ApiParam(value = "记录的id", required = true, defaultValue = "", example = "1") @PathParam("id") String id);
    
    /**
     * 根据多个id删除记录
     */
    @ApiOperation(value = "根据多个id删除记录", notes = "根据多个id删除记录", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    @GET
    @Path("/deleting")
    @Produces(MediaType.APPLICATION_JSON)
    JsonViewObject deleteByIds(@ApiParam(value = "多个记录id，用逗号分隔", required = true, defaultValue = "", example = "1,2") @QueryParam("ids") String ids);
    
    /**
     * 新建记录
     */
    @ApiOperation(value = "新建记录", notes = "新建记录", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON, consumes = MediaType.APPLICATION_JSON)
    @POST
    @Path("/creating")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    JsonViewObject save(@ApiParam(value = "记录的JSON格式字符串", required = true) @Valid Entity entity);
    
    /**
     * 更新记录
     */
    @ApiOperation(value = "更新记录", notes = "更新记录", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON, consumes = MediaType.APPLICATION_JSON)
    @POST
    @Path("/updating")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    JsonViewObject update(@ApiParam(value = "记录的JSON格式字符串", required = true) @Valid Entity entity);
}
