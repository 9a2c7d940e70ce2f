-- Schema of the MES and central-control (zk) tables. One table per entity that a mapper serves;
-- columns the entities do not map carry a comment naming the statement that needs them.

CREATE TABLE IF NOT EXISTS `bill_config_history` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `config_name` VARCHAR(255),
    `config_value` VARCHAR(255),
    `operator_time` DATETIME,
    `bill_id` VARCHAR(64) COMMENT 'bill of the entry: BillConfigHistoryMapper.findByBillIdAndConfigName',
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `bill` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `bill_no` VARCHAR(255),
    `product_id` VARCHAR(255),
    `bill_amount` VARCHAR(255),
    `bill_date` DATETIME,
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `case_info` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `bill_no` VARCHAR(255),
    `batch_no` VARCHAR(255),
    `pack_size` VARCHAR(255),
    `pack_num` VARCHAR(255),
    `material_code` VARCHAR(255),
    `material_name` VARCHAR(255),
    `bom_version` VARCHAR(255),
    `case_num` VARCHAR(255),
    `capacity` VARCHAR(255),
    `pack_time` DATETIME,
    `cn_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `code_relate` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_serial_id` INT,
    `product_code` VARCHAR(255),
    `version_id` INT,
    `procedure_id` INT,
    `code_type` INT,
    `operator_date` DATETIME,
    `user_id` INT,
    `load_flag` INT,
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `code_wild_card` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `wild_card` VARCHAR(255),
    `remark` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `date_conversion` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `table_name` VARCHAR(255),
    `original_value` VARCHAR(255),
    `new_value` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `dg_cluster_node` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `fault_code` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `code` VARCHAR(255),
    `name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `machine_exception` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `machine_id` VARCHAR(255),
    `remark` VARCHAR(255),
    `status` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `machine` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `machine_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `material_version` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `version_id` INT,
    `material_code` VARCHAR(255),
    `version` VARCHAR(255),
    `release_version` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `procedure` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `procedure_name` VARCHAR(255),
    `procedure_type` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_batch_search` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_code` VARCHAR(255),
    `bill_no` VARCHAR(255),
    `batch_no` VARCHAR(255),
    `material_id` VARCHAR(255),
    `material_batch_no` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_code_info` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_code` VARCHAR(255),
    `product_serial_id` VARCHAR(255),
    `work_procedure_id` VARCHAR(255),
    `material_name` VARCHAR(255),
    `material_code` VARCHAR(255),
    `bill_no` VARCHAR(255),
    `bill_id` VARCHAR(255),
    `route_name` VARCHAR(255),
    `bom_version` VARCHAR(255),
    `batch_no` VARCHAR(255),
    `software_info` VARCHAR(255),
    `soft_version` VARCHAR(255),
    `pcba_version` VARCHAR(255),
    `case_num` VARCHAR(255),
    `procedure_name` VARCHAR(255),
    `procedure_type` VARCHAR(255),
    `test_result` VARCHAR(255),
    `code_display` VARCHAR(255),
    `oper_date` VARCHAR(255),
    `cn_name` VARCHAR(255),
    `station_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_config` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_id` VARCHAR(255),
    `config_name` VARCHAR(255),
    `config_value` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_daily_info` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `procedure_name` VARCHAR(255),
    `station_name` VARCHAR(255),
    `station_id` VARCHAR(255),
    `bar_code` VARCHAR(255),
    `cn_name` VARCHAR(255),
    `bill_no` VARCHAR(255),
    `bill_amount` VARCHAR(255),
    `one_pass` VARCHAR(255),
    `all_pass` VARCHAR(255),
    `not_pass` VARCHAR(255),
    `repair_pass` VARCHAR(255),
    `redo_pass` VARCHAR(255),
    `lose_time` VARCHAR(255),
    `lose_remark` VARCHAR(255),
    `product_name` VARCHAR(255),
    `bom_version` VARCHAR(255),
    `bill_id` VARCHAR(255),
    `procedure_id` VARCHAR(255),
    `batch_no` VARCHAR(255),
    `bill_date` DATETIME,
    `oper_date` DATETIME,
    `finish_fact_date` DATETIME,
    `product_count` INT,
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_lable_config` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_lable_name` VARCHAR(255),
    `code_type` INT,
    `product_id` INT,
    `old_path` VARCHAR(255),
    `product_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_lable_input` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_serial_id` INT,
    `bill_materila_id` INT,
    `bill_id` INT,
    `batch_no` VARCHAR(255),
    `material_id` INT,
    `print_rule` INT,
    `product_code` VARCHAR(255),
    `bill_material_id` INT,
    `proceduce_name` VARCHAR(255),
    `version_id` INT,
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_code` VARCHAR(255),
    `product_name` VARCHAR(255),
    `pl_id` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `product_test_result` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_id` INT,
    `bill_id` INT,
    `procedure_name` VARCHAR(255),
    `bar_code` VARCHAR(255),
    `station_name` VARCHAR(255),
    `cn_name` VARCHAR(255),
    `test_result` VARCHAR(255),
    `ti_upper` VARCHAR(255),
    `ti_lower` VARCHAR(255),
    `ti_standard` VARCHAR(255),
    `item_data` VARCHAR(255),
    `oper_date` DATETIME,
    `channel_no` INT,
    `ti_name` VARCHAR(255),
    `work_test_id` VARCHAR(255),
    `batch_no` VARCHAR(255),
    `material_id` INT,
    `product_serial_id` INT,
    `bill_no` VARCHAR(255),
    `work_procedure_id` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `safe_quality_info` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `day` INT,
    `day_month` INT,
    `day_year` INT,
    `is_safe` VARCHAR(255),
    `remark` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `timed_task` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `max_work_procedure_id` VARCHAR(255),
    `max_wpd_id` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `unqualified_product` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_bar_code` VARCHAR(255),
    `product_name` VARCHAR(255),
    `procedure_id` VARCHAR(255),
    `procedure_name` VARCHAR(255),
    `work_bill_id` VARCHAR(255),
    `work_bill_no` VARCHAR(255),
    `unqualified_code_id` VARCHAR(255),
    `unqualified_code_name` VARCHAR(255),
    `remark` VARCHAR(255),
    `is_pass` VARCHAR(255),
    `is_auto` VARCHAR(255),
    `product_id` VARCHAR(255),
    `pl_id` VARCHAR(255),
    `wp_id` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `work_instruction` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `name` VARCHAR(255),
    `product_id` VARCHAR(255),
    `procedure_id` VARCHAR(255),
    `path` VARCHAR(255),
    `procedure_name` VARCHAR(255),
    `product_name` VARCHAR(255),
    `material_code` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `zk_material` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `mut_bar` VARCHAR(255),
    `material_bar` VARCHAR(255),
    `create_time` DATETIME,
    `user_name` VARCHAR(255),
    `pmi_number` VARCHAR(255),
    `pmi_name` VARCHAR(255),
    `material_batch` VARCHAR(255),
    `pl_id` VARCHAR(255),
    `dm_batch` VARCHAR(255),
    `pl_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `zk_packing` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `br_bar` VARCHAR(255),
    `box_item` VARCHAR(255),
    `create_time` DATETIME,
    `user_name` VARCHAR(255),
    `pack_mode` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `zk_product` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `dr_bar` VARCHAR(255),
    `pl_name` VARCHAR(255),
    `erp_no` VARCHAR(255),
    `bill_no` VARCHAR(255),
    `route` VARCHAR(255),
    `bom` VARCHAR(255),
    `dm_batch` VARCHAR(255),
    `sv_info` VARCHAR(255),
    `hv_info` VARCHAR(255),
    `box_item` VARCHAR(255),
    `wp_name` VARCHAR(255),
    `wpd_result` VARCHAR(255),
    `type` INT,
    `create_time` DATETIME,
    `user_name` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `zk_product_report` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `product_count` INT,
    `count` INT,
    `count_no_pass` INT,
    `pl_id` VARCHAR(255),
    `wpd_batch` VARCHAR(255),
    `wp_id` INT,
    `wp_name` VARCHAR(255),
    `pwp_order` INT,
    `pl_name` VARCHAR(255),
    `pl_client_number` VARCHAR(255),
    `dm_batch` VARCHAR(255),
    `wpd_bar` VARCHAR(255),
    `m_name` VARCHAR(255),
    `create_time` DATETIME,
    `wpd_result` VARCHAR(255) COMMENT 'result of the process record (PASS when passed): ZkProductReportMapper findByString, getNotPassCount, getNotPassInfo; ZkProductMapper.findBatchByBar',
    `wpd_id` INT NOT NULL AUTO_INCREMENT UNIQUE COMMENT 'process record id in recording order: UnqualifiedProductMapper getWpdIdEnd, getZkProductById',
    `create_date` DATETIME,
    `update_date` DATETIME
);

CREATE TABLE IF NOT EXISTS `zk_pro_test_result` (
    `id` VARCHAR(64) NOT NULL PRIMARY KEY,
    `pre_product` VARCHAR(255),
    `m_name` VARCHAR(255),
    `pre_label` VARCHAR(255),
    `pre_batch` VARCHAR(255),
    `user_name` VARCHAR(255),
    `pre_type` VARCHAR(255),
    `create_time` DATETIME,
    `pre_result` VARCHAR(255),
    `pre_channel` INT,
    `pri_data` VARCHAR(255),
    `ti_name` VARCHAR(255),
    `pri_result` VARCHAR(255),
    `ti_standard` VARCHAR(255),
    `ti_upper` VARCHAR(255),
    `ti_lower` VARCHAR(255),
    `ti_unit` VARCHAR(255),
    `create_date` DATETIME,
    `update_date` DATETIME
);

-- The timed import job reads its watermarks from the first row.
INSERT IGNORE INTO timed_task (`id`, `max_work_procedure_id`, `max_wpd_id`, `create_date`) VALUES ('1', '0', '0', NOW());

-- Serial numbers kept per material, batch and code type: CodeRelateMapper.addSerialNum.
CREATE TABLE IF NOT EXISTS `serial_num` (
    `material_id` INT NOT NULL,
    `batch_no` VARCHAR(255) NOT NULL,
    `code_type` INT NOT NULL,
    `serial_no` INT NOT NULL,
    PRIMARY KEY (`material_id`, `batch_no`, `code_type`)
);

DELIMITER //
-- Raises the serial number of a material, batch and code type by one and answers it as barcode;
-- the first call for a key answers 1. The number is raised and read in one step, so concurrent calls
-- never answer the same one.
CREATE OR REPLACE PROCEDURE addSerialNum(IN p_material INT, IN p_batch VARCHAR(255), IN p_code_type INT)
BEGIN
    INSERT INTO `serial_num` (`material_id`, `batch_no`, `code_type`, `serial_no`)
    VALUES (p_material, IFNULL(p_batch, ''), p_code_type, LAST_INSERT_ID(1))
    ON DUPLICATE KEY UPDATE `serial_no` = LAST_INSERT_ID(`serial_no` + 1);
    SELECT CAST(LAST_INSERT_ID() AS CHAR) AS barcode;
END //
DELIMITER ;

-- Items of a BOM version: its child versions, software and PCBA versions. ProductCodeInfoMapper's
-- findChildVersion, findSoftVersion and findPCBAVersion read it.
CREATE TABLE IF NOT EXISTS `bom_item` (
    `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `bom_version` VARCHAR(255) NOT NULL,
    `material_name` VARCHAR(255),
    `child_version` VARCHAR(255),
    `soft_version` VARCHAR(255),
    `pcba_version` VARCHAR(255)
);

-- Central-control alarm records: the product (main_bar) entering (alarm_state 1) or leaving (0) the
-- defective state at a process record (wpd_id). UnqualifiedProductMapper.getZkProductBypro reads it.
CREATE TABLE IF NOT EXISTS `zk_product_alarm` (
    `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `wpd_id` INT NOT NULL,
    `main_bar` VARCHAR(255) NOT NULL,
    `alarm_state` VARCHAR(8),
    `create_time` DATETIME
);
