/*
 * Imports defective products from MES and from central control into the unqualified-product store,
 * then marks stored records as passed once their source reports them passed. Each import reads a
 * watermark from the first TimedTask row and fetches source records between that watermark and the
 * source's current maximum id. It saves each record that has no stored match with the same
 * product, procedure, barcode and work bill, then writes the maximum back as the new watermark.
 * Both imports read and update that same TimedTask row, each through its own watermark field.
 */
package com.lorvetro.utils.job;

import com.google.common.collect.Maps;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.TimedTask;
import com.lorvetro.entity.UnqualifiedProduct;
import com.lorvetro.service.ITimedTaskService;
import com.lorvetro.service.IUnqualifiedProductService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * MES及中控不良产品导入
 *
 */
public class MESUnqualifiedProductsJob implements Job {
	private static final Logger log = LogManager.getLogger(MESUnqualifiedProductsJob.class);

	/**
	 * Both services are looked up in ServiceBeanContext when the job object is built, so the bean
	 * context must already be able to supply them when Quartz instantiates the job.
	 */
	private ITimedTaskService timedTaskService = (ITimedTaskService) ServiceBeanContext.getInstance().getBean("timedTaskService");

	private IUnqualifiedProductService unqualifiedProductService = (IUnqualifiedProductService) ServiceBeanContext.getInstance().getBean("unqualifiedProductService");

	@Override
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		// MES runs first. A failure there is logged and the central-control import runs all the
		// same; a failure of either is reported to Quartz as a failed run.
		boolean failed = false;
		try {
			mesProcess();
		} catch (Exception e) {
			log.error("MES不良产品导入失败", e);
			failed = true;
		}
		try {
			zkProcess();
		} catch (Exception e) {
			log.error("中控不良产品导入失败", e);
			failed = true;
		}
		if (failed) {
			throw new JobExecutionException("不良产品导入失败");
		}
	}

	/**
	 * MES实现
	 * @throws Exception
	 */
	private void mesProcess() throws Exception {
		log.info("=============导入不良产品=================");
		List<TimedTask> timedTasks = timedTaskService.findAll();
		// Only the first TimedTask row is used. An empty list makes get(0) throw, which execute
		// logs as an MES failure.
		TimedTask timedTask = timedTasks.get(0);
		// 过程id结束
		int endId = unqualifiedProductService.findMaxWorkProcedureId();
		// The window runs from the stored watermark to the current maximum. For example, with a
		// stored 100 and a maximum of 250, the query gets startId 100 and endId 250, and the next
		// run starts from 250.
		Map<String, Object> queryMap = Maps.newHashMap();
		queryMap.put("startId", timedTask.getMaxWorkProcedureId());
		queryMap.put("endId", endId);
		List<UnqualifiedProduct> workUnqualifiedProducts = unqualifiedProductService.countUnqualifiedProducts(queryMap);

		for (UnqualifiedProduct unqualifiedProduct : workUnqualifiedProducts) {
			//mes产生的不良产品
			unqualifiedProduct.setIsAuto("0");
			unqualifiedProduct.setIsPass("0");
			//mes无原因
			unqualifiedProduct.setUnqualifiedCodeId("0");
			// The match is on product, procedure, barcode and work bill, with isAuto and
			// unqualifiedCodeId both "0". This lets a run whose window overlaps an earlier one
			// skip records that are already stored instead of inserting them again.
			Map<String, Object> queryCondition = Maps.newHashMap();
			queryCondition.put("productId", unqualifiedProduct.getProductId());
			queryCondition.put("procedureId", unqualifiedProduct.getProcedureId());
			queryCondition.put("productBarCode", unqualifiedProduct.getProductBarCode());
			queryCondition.put("workBillNo", unqualifiedProduct.getWorkBillNo());
			queryCondition.put("isAuto", "0");
			queryCondition.put("unqualifiedCodeId", "0");
			List<UnqualifiedProduct> inUnqualifiedProducts = unqualifiedProductService.findByMap(queryCondition);
			if (null != inUnqualifiedProducts && !inUnqualifiedProducts.isEmpty()) {
				continue;
			}
			unqualifiedProductService.save(unqualifiedProduct);
			log.info(unqualifiedProduct.getProcedureId() + " " + unqualifiedProduct.getProductBarCode());
		}
		// The watermark moves only after every record has been handled. If a save throws, this
		// line is skipped, so the next run retries the same window and the duplicate check passes
		// over what was already saved.
		timedTask.setMaxWorkProcedureId(String.valueOf(endId));
		timedTaskService.update(timedTask);
		/**
		 * 更新不良产品状态
		 */
		log.info("========检查不良产品状态并更新=============");
		List<UnqualifiedProduct> unqualifiedProducts = unqualifiedProductService.getUnqualifiedProducts();
		// One object is reused across the loop. Each match sets only its id and isPass before
		// update is called.
		UnqualifiedProduct updateData = new UnqualifiedProduct();
		for (UnqualifiedProduct unqualifiedProduct : unqualifiedProducts) {
			Map<String, Object> conditions = Maps.newHashMap();
			conditions.put("productBarCode", unqualifiedProduct.getProductBarCode());
			conditions.put("procedureId", unqualifiedProduct.getProcedureId());
			conditions.put("billNo", unqualifiedProduct.getWorkBillNo());
			List<UnqualifiedProduct> unqualifiedProductList = unqualifiedProductService.checkProductStatus(conditions);
			// A product with no MES record left has no status and stays as it is.
			if (!unqualifiedProductList.isEmpty() && unqualifiedProductList.get(0).getIsPass().equalsIgnoreCase("1")) {
				updateData.setId(unqualifiedProduct.getId());
				updateData.setIsPass("1");
				unqualifiedProductService.update(updateData);
				log.info(unqualifiedProduct.getId() + " " + unqualifiedProduct.getProductBarCode());
			}
		}
	}

	/**
	 * 中控实现
	 * @throws Exception
	 */
	private void zkProcess() throws Exception {
		log.info("--------导入不良产品--------------");
		List<TimedTask> timedTasks = timedTaskService.findAll();
		// Central control keeps its own watermark in maxWpdId on the same first TimedTask row,
		// separate from the MES maxWorkProcedureId.
		TimedTask timedTask = timedTasks.get(0);
		// 过程id结束
		int wpdIdEnd = unqualifiedProductService.getWpdIdEnd();

		// The same map is passed to both getZkProductById and getZkProductBypro, so both
		// central-control queries cover the same wpd range.
		Map<String, Object> queryMap = Maps.newHashMap();
		queryMap.put("wpdIdBegin", timedTask.getMaxWpdId());
		queryMap.put("wpdIdEnd", wpdIdEnd);
		List<UnqualifiedProduct> resultList = unqualifiedProductService.getZkProductById(queryMap);
		Map<String, Object> selectMap = new HashMap<>();
		for (UnqualifiedProduct unqualifiedProduct : resultList) {
			unqualifiedProduct.setIsAuto("0");
			unqualifiedProduct.setIsPass("0");
			unqualifiedProduct.setUnqualifiedCodeId("0");
			Map<String, Object> queryCondition = Maps.newHashMap();
			queryCondition.put("productId", unqualifiedProduct.getProductId());
			queryCondition.put("procedureId", unqualifiedProduct.getProcedureId());
			queryCondition.put("productBarCode", unqualifiedProduct.getProductBarCode());
			queryCondition.put("workBillNo", unqualifiedProduct.getWorkBillNo());
			queryCondition.put("isAuto", "0");
			queryCondition.put("unqualifiedCodeId", "0");
			List<UnqualifiedProduct> checkUnqualifiedExist = unqualifiedProductService.findByMap(queryCondition);
			if (null != checkUnqualifiedExist && !checkUnqualifiedExist.isEmpty()) {
				continue;
			}
			unqualifiedProductService.save(unqualifiedProduct);
			log.info(unqualifiedProduct.getProcedureId() + " " + unqualifiedProduct.getProductBarCode());
		}

		// This is a second pass over the same window through a different query. It applies the
		// same defaults and the same duplicate check, so a row matching one saved by the first
		// pass is skipped.
		List<UnqualifiedProduct> unqualifiedProducts = unqualifiedProductService.getZkProductBypro(queryMap);

		for (UnqualifiedProduct unqualifiedProduct : unqualifiedProducts) {
			unqualifiedProduct.setIsAuto("0");
			unqualifiedProduct.setIsPass("0");
			unqualifiedProduct.setUnqualifiedCodeId("0");
			Map<String, Object> queryCondition = Maps.newHashMap();
			queryCondition.put("productId", unqualifiedProduct.getProductId());
			queryCondition.put("procedureId", unqualifiedProduct.getProcedureId());
			queryCondition.put("productBarCode", unqualifiedProduct.getProductBarCode());
			queryCondition.put("workBillNo", unqualifiedProduct.getWorkBillNo());
			queryCondition.put("isAuto", "0");
			queryCondition.put("unqualifiedCodeId", "0");
			List<UnqualifiedProduct> checkUnqualifiedExist = unqualifiedProductService.findByMap(queryCondition);
			if (null != checkUnqualifiedExist && !checkUnqualifiedExist.isEmpty()) {
				continue;
			}
			unqualifiedProductService.save(unqualifiedProduct);
			log.info(unqualifiedProduct.getProcedureId() + " " + unqualifiedProduct.getProductBarCode());
		}
		// The watermark is advanced only after both passes finish without throwing.
		timedTask.setMaxWpdId(String.valueOf(wpdIdEnd));
		timedTaskService.update(timedTask);

		/**
		 * 更新不良产品状态
		 */
		log.info("========检查不良产品状态并更新=============");
		// Here the status comes back as an int, and only 1 counts as passed. The fetched record
		// itself is updated with isPass "1", rather than a separate object holding just the id.
		List<UnqualifiedProduct> unqualifiedPros = unqualifiedProductService.findZkUnqualifiedProducts();
		for (UnqualifiedProduct unqualifiedProduct : unqualifiedPros) {
			Map<String, Object> mapToQuery = Maps.newHashMap();
			mapToQuery.put("plId", unqualifiedProduct.getPlId());
			mapToQuery.put("wpId", unqualifiedProduct.getWpId());
			mapToQuery.put("productBarCode", unqualifiedProduct.getProductBarCode());
			int status = unqualifiedProductService.findZkUnqualifiedProductStatus(mapToQuery);
			if (status == 1) {
				unqualifiedProduct.setIsPass("1");
				unqualifiedProductService.update(unqualifiedProduct);
				log.info(unqualifiedProduct.getId() + " " + unqualifiedProduct.getProductBarCode());
			}
		}

	}

}
