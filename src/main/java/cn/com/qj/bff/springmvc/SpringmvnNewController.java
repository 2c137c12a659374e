/*
 * Base controller that exports a router query as an .xls file. exportComExcel sends the query map
 * as JSON to the given route. The subclass's makeExcelData turns the JSON reply into row maps.
 * Those rows are then written under the columns of infoMap's headMap. headMap's values form the
 * header row, and its keys pick each row's cells in the same iteration order. The file goes to
 * exportPath/userCode/fileName.xls.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 带Excel导出的 Controller 基类
 *
 */
public abstract class SpringmvnNewController extends SpringmvcController {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /** 导出文件目录 */
    @Value("${export.path}")
    private String exportPath;

    /**
     * 路由应答的JSON转成导出的数据行
     */
    protected abstract List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate);

    /**
     * 按 param 调用 apiRouter，数据行按 infoMap 的 headMap 写成 .xls，
     * 放在导出目录下 infoMap 的 userCode 目录中，文件名为 infoMap 的 fileName
     */
    protected void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap, String apiRouter, String excelTemplate) throws IOException {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiRouter);
        pmap.putParamToJson("map", param);
        List<Map<String, Object>> dataList = makeExcelData(htmlIBaseService.sendReJson(pmap), apiRouter, excelTemplate);
        Map<String, String> headMap = (Map<String, String>) infoMap.get("headMap");
        // If userCode is absent, String.valueOf gives the folder name "null".
        File dir = new File(exportPath, String.valueOf(infoMap.get("userCode")));
        // This creates any missing parent folders before the FileOutputStream opens the file.
        dir.mkdirs();
        try (HSSFWorkbook workbook = new HSSFWorkbook();
             OutputStream out = new FileOutputStream(new File(dir, infoMap.get("fileName") + ".xls"))) {
            Sheet sheet = workbook.createSheet();
            Row headRow = sheet.createRow(0);
            for (String title : headMap.values()) {
                // The cell count so far is used as the next column index, so titles fill columns
                // 0, 1, 2 in headMap order.
                headRow.createCell(headRow.getPhysicalNumberOfCells()).setCellValue(title);
            }
            // A null list from makeExcelData yields a file with only the header row.
            if (null != dataList) {
                for (Map<String, Object> data : dataList) {
                    // The header sits at row 0, so the first data row is 0+1=1, the next is 2, and
                    // so on.
                    Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                    for (String key : headMap.keySet()) {
                        Object value = data.get(key);
                        // Keys missing from a row, or null values, become empty cells, which keeps
                        // columns aligned with the header.
                        row.createCell(row.getPhysicalNumberOfCells()).setCellValue(null == value ? "" : String.valueOf(value));
                    }
                }
            }
            // The workbook is written before try-with-resources closes the stream and workbook.
            workbook.write(out);
        }
    }
}
