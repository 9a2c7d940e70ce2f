/*
 * Expands the @-expressions in one line of a label template into values for a given product code
 * and procedure. replace first looks up the product label input row for that code and procedure,
 * which gives the work order, material, batch number, print rule and version. It then walks the
 * line from '@' to '@', cuts out each expression, reads its optional %(start:length) range and
 * ~(conversion:table) parts through strReplace, and fills it from the batch number, a
 * configuration table, a lookup or a mapper call. @904 and @800 values that hold '@' are expanded
 * again by calling replace on them.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.BillConfigHistory;
import com.lorvetro.entity.CodeRelate;
import com.lorvetro.entity.CodeWildCard;
import com.lorvetro.entity.DateConversion;
import com.lorvetro.entity.ProductConfig;
import com.lorvetro.entity.ProductLableConfig;
import com.lorvetro.entity.ProductLableInput;
import com.lorvetro.mapper.BillConfigHistoryMapper;
import com.lorvetro.mapper.CodeRelateMapper;
import com.lorvetro.mapper.CodeWildCardMapper;
import com.lorvetro.mapper.DateConversionMapper;
import com.lorvetro.mapper.MaterialVersionMapper;
import com.lorvetro.mapper.ProductConfigMapper;
import com.lorvetro.mapper.ProductLableConfigMapper;
import com.lorvetro.mapper.ProductLableInputMapper;
import com.lorvetro.service.IProductLableConfigService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productLableConfigService")
public class ProductLableConfigService  extends BaseServiceInterfaceImpl<ProductLableConfig> implements IProductLableConfigService {

    /**
     * Mapper for label configuration rows; it is also what getBaseInterfaceMapper hands to the
     * generic base service.
     */
    @Autowired
    @Qualifier("productLableConfigMapper")
    private ProductLableConfigMapper productLableConfigMapper;

    @Autowired
    @Qualifier("billConfigHistoryMapper")
    private BillConfigHistoryMapper billConfigHistoryMapper;

    @Autowired
    @Qualifier("productConfigMapper")
    private ProductConfigMapper productConfigMapper;

    @Autowired
    @Qualifier("codeRelateMapper")
    private CodeRelateMapper codeRelateMapper;

    @Autowired
    @Qualifier("materialVersionMapper")
    private MaterialVersionMapper materialVersionMapper;

    @Autowired
    @Qualifier("codeWildCardMapper")
    private CodeWildCardMapper codeWildCardMapper;

    @Autowired
    @Qualifier("dateConversionMapper")
    private DateConversionMapper dateConversionMapper;

    /**
     * Gives replace the work order, material, batch, print rule and version for a product code and
     * procedure; every expression that queries or slices data depends on that row.
     */
    @Autowired
    @Qualifier("productLableInputMapper")
    private ProductLableInputMapper productLableInputMapper;
    @Override
    public BaseInterfaceMapper<ProductLableConfig> getBaseInterfaceMapper() {
        return productLableConfigMapper;
    }

    /*
        根据前端传入的Id 取得标签文件名称
     */
    private String getConfig(String id){
        // Returns the old path stored on the configuration row with this id.
        ProductLableConfig productLableConfig=productLableConfigMapper.findById(id);
        return productLableConfig.getOldPath();
    }


    /*
     *根据模板文件中的表达式解析并且替换成相应的值
     */
    /*
    参数定义
    productCode:产品编码
    procedureName:工序名称
     */
    @Override
    public String replace(String lineText,String productCode,String procedureName) {
        // Expands every @-expression in lineText. Each pass searches on from the current '@', so
        // every branch must replace its segment and so remove that '@'; an '@' that starts no
        // known expression stays as text and the search goes on after it. The result is built in
        // replaceStr, which is kept equal to lineText after each replacement. productCode and
        // procedureName must be non-null.
        String replaceStr = lineText;
        // Only the @903 branch uses repStr; the other branches put their result straight into
        // value.
        String repStr=null;//返回替换后的替换字符串
        String value=null;//存储查询或截取得到的原始值
        int frontNorBack=0;//字符串前截为正后截为负
        int cutOut=0;//字符串切割后所取长度；
        int funTran=0;//字符串转换类型，0为不转换，1为时间类型转换，2为字符串转换成ASCII码
        String tableName=null;//传入的表名
        // These keep 0 or null when either argument is empty, because the lookup below is then
        // skipped.
        int billId=0;//工单Id
        int productId=0;//产品Id
        String productBatchNo=null;//生产批号
        int materialid = 0;//产品编码Id
        int codeRule=0;//打印规则Id
        int versionId =0;//产品版本Id

        //根据前端传入的产品编码查找表Product_lable_input,
        //查询出Bill_id，product_id,Bath_NO,procedureName存入相应的对象中
        //若参数中传入的代码为空“”时则可以省略
        if(!productCode.equals("")&&!procedureName.equals("")){
            ProductLableInput inputQuery=new ProductLableInput();
            inputQuery.setProductCode(productCode);
            inputQuery.setProceduceName(procedureName);
            ProductLableInput productLableInput=productLableInputMapper.findByCode(inputQuery);
            // An unknown code and procedure pair rejects the whole line with null, so no partly
            // expanded line is returned.
            if(productLableInput==null){
                log.error("信息输入错误");
                return null;
            }
            billId=productLableInput.getBillId();
            // Both productId and materialid take the material id.
            productId=productLableInput.getMaterialId();
            productBatchNo=productLableInput.getBatchNo();
            codeRule=productLableInput.getPrintRule();
            materialid = productLableInput.getMaterialId();
            versionId = productLableInput.getVersionId();
        }

        //表达式前四位，
        String prefix=null;
        // 首先找到一行中第一个@所在的位置
        for(int i=lineText.indexOf("@",0);i>=0 ;i=lineText.indexOf("@",i)){
            // 继续找到第二个@的位置
            int nextAt= lineText.indexOf("@",i + 1);
            // 存放带表达式的字符串
            String segment=null;
            // 若nextAt小于0表示后面没有@字符，则取从第一个@开始到最后的字符串
            if(nextAt<0){
                // With no later '@', the segment runs to the end of the line and is trimmed below.
                segment=lineText.substring(i, lineText.length());
            }else{
                // 找到第一个@和第二个@中间的字符串
                segment=lineText.substring(i, nextAt);
            }
            // The expression is its four-character prefix and the (...), %(...) and ~(...) parts
            // right after it. Plain text following it is not part of the segment and stays.
            int end = Math.min(4, segment.length());
            // Example: for "@022%(0:2)~(1:PRODECE) rest", end goes 4 → 10 at the first ')' → 22 at
            // the second, so the segment is "@022%(0:2)~(1:PRODECE)" and " rest" stays in the
            // line.
            while (end < segment.length() && "(%~".indexOf(segment.charAt(end)) >= 0 && segment.indexOf(")", end) > 0) {
                end = segment.indexOf(")", end) + 1;
            }
            segment = segment.substring(0, end);


            //截取字符串，表达式中有取值：及后面表名类型，获将字符串截取相应长度或表名类型存入
            //map中
            //定义map 存放表达式中截取的字符串长度，及转换表名信息
            Map map = strReplace(segment);
            // Each expression has its own range and conversion, none when it carries none.
            frontNorBack = 0;
            cutOut = 0;
            funTran = 0;
            //若Map数组不为空则判断相应的Key值若为frontnorback和cutout则对应将返回的值赋值到相应的变量中。
            //若map中Key值为funtran和value则将对应赋值到相应的变量中。
            if (map.size()>0){
                // A range is used only when both of its numbers were parsed, and likewise for the
                // conversion.
                if(map.containsKey("frontnorback") && map.containsKey("cutout")){
                    frontNorBack = (int)map.get("frontnorback");
                    cutOut=(int)map.get("cutout");
                }
                if(map.containsKey("funtran") && map.containsKey("value")){
                    funTran=(int)map.get("funtran");
                    tableName=(String)map.get("value");
                }
            }

            // 已经找到了@，一次进行截取分析判断，并同一对应的表达式进行数值的替换
            prefix=segment.substring(0,Math.min(4,segment.length()));
            //处理@903"();先从工单配置中查找，若取不到值则从产品配置中查找；
            if(prefix.equals("@903")) {
                String configName=null;
                // The configuration name lies between "@903(" and the first ')', so "@903(Color)"
                // gives "Color".
                int j = segment.indexOf(")",0);
                configName = segment.substring(5, j);
                BillConfigHistory  billConfigHistory =new BillConfigHistory ();
                //根据工单id 提供的表达式key值查表数据
                billConfigHistory.setId(String.valueOf(billId));
                billConfigHistory.setConfigName(configName);
                value=query903(billConfigHistory);
                //若value为空则表示billId在此表中不存在，则查询product_config表
                if(value==null){
                    ProductConfig  productConfig=new ProductConfig();
                    productConfig.setId(String.valueOf(productId));
                    productConfig.setConfigName(configName);
                    value=query903productid(productConfig);
                }
                // Example with value "ABCDEFG": %(2:3) gives "CDE", %(0:3) gives "ABC", and
                // %(-3:0) gives the last three characters "EFG". A negative start ignores the
                // length.
                if(frontNorBack>0){
                    repStr=value.substring(frontNorBack,frontNorBack+cutOut);
                }else if(frontNorBack==0 && cutOut>0){
                    repStr=value.substring(frontNorBack,cutOut);
                }else if(frontNorBack<0){
                    repStr=value.substring(value.length()+frontNorBack, value.length());
                }else{
                    repStr = value;
                }
                //判断是否需要转换，2为字符串转换成ASCII码
                if(funTran==2){
                    repStr=stringToAscii(repStr);
                }
                // String.replace swaps every occurrence of the segment, so identical expressions
                // in the line all get this one value.
                lineText=replaceStr.replace(segment,repStr);
                replaceStr=lineText;
            }

            //处理@022;批号从前往后第一组字符
            else if(prefix.equals("@022")){
                // For batch "240315…" this gives "24", @023 gives "03" and @024 gives "15". A
                // %(...) range is not applied to these.
                value= productBatchNo.substring(0,2) ;
                //判断是否需要转换
                if(funTran==1){
                    //日期类型转换
                    value = repDate(tableName,value);
                }
                if(funTran==2){
                    value=stringToAscii(value);
                }
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@023 批号中从前往后第2组字符
            else if(prefix.equals("@023")){
                value=productBatchNo.substring(2,4);
                if(funTran==1){
                    value = repDate(tableName,value);
                }
                //判断是否需要转换，1为时间类型转换，2为字符串转换成ASCII码
                if(funTran==2){
                    value=stringToAscii(value);
                }
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;

            }

            //处理@024 批号从前往后第3组字符
            else if(prefix.equals("@024")){
                value=productBatchNo.substring(4,6);
                if(funTran==1){
                    value = repDate(tableName,value);
                }
                //判断是否需要转换1为时间类型转换，2为字符串转换成ASCII码
                if(funTran==2){
                    value=stringToAscii(value);
                }
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@049
            else if(prefix.equals("@049")) {
                // For batch "240315…" countDay gives "075%d", the day of the year followed by the
                // literal text "%d".
                value = countDay(productBatchNo);
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@053 批号从前往后第7位
            else if(prefix.equals("@053")) {
                // The seventh character of the batch number; @054 takes the eighth.
                value = productBatchNo.substring(6,7);
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@054 批号从前往后第8位
            else if(prefix.equals("@054")) {
                value = productBatchNo.substring(7,8);
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@055
            else if(prefix.equals("@055")){
                CodeRelate codeRelate=new CodeRelate();
                codeRelate.setProductCode(productCode);
                // Replaced by the serial id related to the product code, or removed when there is
                // none.
                value=query055(codeRelate);
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@901
            else if(prefix.equals("@901")){
                //存放输入参数
                String materialCode=segment.substring(5,segment.length()-1);//截取产品编码
                value=query901(versionId,materialCode);
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@904
            else if(prefix.equals("@904")){
                // codeRule is the print rule from the input row, and it is also the wildcard id.
                value=query904(String.valueOf(codeRule));
                //若存在有嵌套表达式，则继续对产品版本和批号替换
                if(value!=null && value.contains("@")){
                    // The nested text is expanded with the same code and procedure, so the input
                    // row is looked up again for it.
                    value=replace(value,productCode,procedureName);
                }
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            //处理@800
            else if(prefix.equals("@800")){
                // Uses the material, the batch number and the print rule from the input row.
                value=query800(materialid,productBatchNo,codeRule);
                //若存在有嵌套表达式，则继续对产品版本和批号替换
                if(!value.equals("")&&value.contains("@")) {
                    value = replace(value, productCode, procedureName);
                }
                lineText=replaceStr.replace(segment,value);
                replaceStr=lineText;
            }

            else{
                // Not an expression: the '@' stays as text.
                i++;
            }
        }

        // The input line with every known expression replaced.
        return replaceStr;
    }

    /*
    *处理@903"()";
    * 参数为实体类BillConfigHistory,按工单Id和配置名称查询配置值
    */
    private String query903(BillConfigHistory billConfigHistory){

        // null tells the @903 branch to fall back to the product configuration.
        BillConfigHistory config = billConfigHistoryMapper.findByBillIdAndConfigName(billConfigHistory);
        if (config==null){
            log.error("工单Id不存在，根据productId生成");
            return null;
        }
        return config.getConfigValue();
    }

    private String query903productid(ProductConfig productConfig){

        // Empty when the product has no value for this configuration name, so the expression is
        // removed from the line.
        ProductConfig config =productConfigMapper.findByProductIdAndConfigName(productConfig);
        if (config==null){
            log.error("信息不存在");
            return "";
        }
        return config.getConfigValue();

    }


    /*
    *处理@049
    */
    private String countDay(String batchNo) {
        // The batch starts with YYMMDD. For "240315" this gives year 2024, month 3 and day 15.
        int year = Integer.parseInt("20"+batchNo.substring(0,2));
        int month = Integer.parseInt(batchNo.substring(2,4));
        int day = Integer.parseInt(batchNo.substring(4,6));
        int count = 0;
        int dd = 0; /*1-12月的天数*/
        // When the month or day is out of range, no months are summed and the count is just the
        // day.
        if(year>0 && month>0 &&month<13 && day>0 && day<32){
            for (int i = 1; i < month; i++) {
                switch (i) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        dd = 31;
                        break;
                    case 2: {
                        // Gregorian leap rule: 2024 and 2000 are leap years and 2100 is not, so
                        // "240315" counts 31 + 29 + 15 = 75.
                        if (((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0) {
                            dd = 29;//判断是不是闰年；
                        } else {
                            dd = 28;
                        }
                    }
                    break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        dd = 30;
                        break;
                    default:
                        break;
                }
                count = count + dd;
            }
        }
        count += day;
        // Only one zero is added below 100, so 75 gives "075" but 5 gives "05".
        if(count<100)
            return "0"+String.valueOf(count)+"%d";
        else
            return String.valueOf(count)+"%d";
    }


    /*
   处理@055
   */
    private String query055(CodeRelate codeRelate){
        // Looks up the code relation by product code and returns its serial id as text, or "" when
        // there is none.
        CodeRelate result=codeRelateMapper.findByProductCode(codeRelate);
        // 判断得到的@左侧产品编码.得到转换后的序列号。如果不存在报错；
        if (result == null) {
            log.error("信息不存在！");
            return "";
        }
        return String.valueOf(result.getProductSerialId());
    }
    /*
    *处理@901
     */
    private String query901(int versionId,String materialCode){
        //先表示模拟版本，再表示正式版本
        Map map;
        String version=null;
        // The first lookup always asks for the simulated version (type 1).
        int codetype=1;
        if(codetype==1){
            //这样调用存储过程addgetVersion其返回值通过map返回
            map=materialVersionMapper.addgetVersion(versionId,materialCode,codetype);
            version=(String)map.get("version");
        }
        //如果没有模拟版本则去查找正式版本
        if(version==null||version.equals("")){
            // The two calls read different keys: "version" for type 1 and "releaseversion" for
            // type 2. The result is null when neither is set.
            codetype=2;
            map=materialVersionMapper.addgetVersion(versionId,materialCode,codetype);
            version=(String)map.get("releaseversion");
        }
        return version;
    }
    /*
    *处理@904
     */
    private String query904(String id){
        // An unknown id gives "", which removes the @904 expression from the line.
        CodeWildCard codeWildCard=codeWildCardMapper.findById(id);
        if(codeWildCard==null){
            log.error("信息不存在，请输入正确的Id");
            return "";
        }
        // 判断所取出的值是否有备注值，如果存在备注值则值为备注值，如果没存在将打印规则赋值给参数
        String remark=codeWildCard.getRemark();
        // A non-empty remark wins; otherwise the wildcard pattern itself is returned. Either may
        // hold nested expressions.
        if(remark!=null&&!remark.equals("")){
            return remark;
        }else {
            return codeWildCard.getWildCard();
        }
    }
    /*
 * 处理@800随机序列号
 */
    private String query800(int materialid,String batch,int codetype) {
        //调用存储过程addSerialNum其返回的值存入到map
        // Serial number for the material, batch and print rule. Returns "" when the call returns
        // no map.
        Map map = codeRelateMapper.addSerialNum(materialid, batch, codetype);
        if (map == null) {
            log.error("表达式不存在请重新输入");
            return "";
        }
        return (String) map.get("barcode");
    }

    /*
        根据前端传入的@xxx %(frontNorBack:cutOut) ~(funTran:value) 取得有效值
        具体有
        1.截取开始字符串及截取所取字符串长度 为frontNorBack,cutOut
        .2.让传入的表名称和值 funTran,value
        例如： strReplace("@022%(0:2)~(1:PRODECE)") 返回0，2，1，PRODECE
     */
    private Map strReplace(String segment){
        //截取字符串长度默认为0；
        int frontNorBack=0;
        int cutOut=0;
        //  1为时间类型转换，2为字符串转换成ASCII码，默认为0
        int funTran=0;
        //建立接收map的对象
        Map map =new HashMap();

        //查找字符串中是否有%,(索引从4开始找)
        int rangeStart = segment.indexOf("%", 4);
        // 若找到且大于0则表示中间有需要截取的字符串
        if (rangeStart > 0) {
            // 查找(后的字符是否有) 从%后开始查找
            int rangeEnd = segment.indexOf(")", rangeStart+1);
            // rangeStart + 2 skips "%(", so "%(0:2)" gives "0:2".
            String rangeText = segment.substring(rangeStart+2, rangeEnd);
            // 按冒号分隔并放到数组中
            String[] rangeParts = rangeText.split(":");

            // Both parts must be integers. "-3:0" gives a start of -3, and text that is not a
            // number throws NumberFormatException.
            frontNorBack = Integer.parseInt(rangeParts[0]);
            cutOut=Integer.parseInt(rangeParts[1]);
            //将处理好的值存入Map中
            map.put("frontnorback",frontNorBack);
            map.put("cutout",cutOut);
        }
        //  1为时间类型转换，2为字符串转换成ASCII码，默认为0
        int tranStart = segment.indexOf("~", 4);
        if (tranStart > 0) {
            int tranEnd = segment.indexOf(")", tranStart+1);
            String tranText = segment.substring(tranStart+2, tranEnd);
            String[] tranParts = tranText.split(":");
            funTran=Integer.parseInt(tranParts[0]);
            String value=tranParts[1];
            map.put("funtran",funTran);
            map.put("value",value);
        }
        return map;
    }


    /*
        根据表名称查询值把值替换成日期
     */
    private String repDate(String tableName,String value) {
        DateConversion  dateConversion=new DateConversion ();
        dateConversion.setTableName(tableName);
        dateConversion.setOriginalValue(value);
        // Finds the row for this table name and original value. Returns "" when there is no row or
        // when its new value is empty.
        DateConversion code=dateConversionMapper.findByName(dateConversion);
        if (code==null){
            log.error("信息不存在请重新输入");
            return "";
        }
        String newValue=code.getNewValue();
        if (newValue==null||newValue.equals("")){
            return "";
        }
        return newValue;
    }

    /**
     * 字符串转ASCII码
     */
    public String stringToAscii(String value)
    {
        // Each character becomes its decimal code, separated by single spaces, so "AB" gives "65
        // 66" and "" gives "".
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray(); //将字符串转为字符数组
        for (int i = 0; i < chars.length; i++) {
            if(i != chars.length - 1)
            {
                sbu.append((int)chars[i]).append(" ");
            }
            else {
                sbu.append((int)chars[i]);
            }
        }
        return sbu.toString();
    }

}
